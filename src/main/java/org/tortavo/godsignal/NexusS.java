/*
 * Menu screen that sets its own layout and ad container for MainActivity's onCreate to read.
 */
package org.tortavo.godsignal;

/** Menu screen for screens of 3 to 4.5 inches. */
public class NexusS extends MainActivity {

	public NexusS() {
		layoutId = R.layout.nexuss;
		adContainerId = R.id.adView9;
	}

}
