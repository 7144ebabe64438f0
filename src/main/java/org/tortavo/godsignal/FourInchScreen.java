/*
 * Menu screen that differs from MainActivity only in the layout and ad container its constructor
 * sets.
 */
package org.tortavo.godsignal;

/** Menu screen for screens of 5 to 6 inches. */
public class FourInchScreen extends MainActivity {

	public FourInchScreen() {
		layoutId = R.layout.fourinchscreen;
		adContainerId = R.id.adView18;
	}

}
