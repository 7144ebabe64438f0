/*
 * Menu screen that sets its own layout and ad container for MainActivity's onCreate to read.
 */
package org.tortavo.godsignal;

/** Menu screen for screens of 6 to 7 inches. */
public class NexusSeven extends MainActivity {

	public NexusSeven() {
		layoutId = R.layout.nexussevenscreen;
		adContainerId = R.id.adView8;
	}

}
