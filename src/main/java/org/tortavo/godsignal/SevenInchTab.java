/*
 * Menu screen that sets its own layout and ad container for MainActivity's onCreate to read.
 */
package org.tortavo.godsignal;

/** Menu screen for screens of 7 to 9 inches. */
public class SevenInchTab extends MainActivity {

	public SevenInchTab() {
		layoutId = R.layout.seveninchtab;
		adContainerId = R.id.adView6;
	}

}
