/*
 * Menu screen that sets its own layout and ad container for MainActivity's onCreate to read.
 */
package org.tortavo.godsignal;

/** Menu screen for screens of more than 9 inches. */
public class TenInchTab extends MainActivity {

	public TenInchTab() {
		layoutId = R.layout.teninchtab;
		adContainerId = R.id.adView4;
	}

}
