/*
 * Menu screen that differs from MainActivity only in the layout and ad container its constructor
 * sets.
 */
package org.tortavo.godsignal;

/** Menu screen for screens of exactly 5 inches. */
public class FiveInchScreen extends MainActivity {

	public FiveInchScreen() {
		layoutId = R.layout.fiveinchscreen;
		adContainerId = R.id.adView17;
	}

}
