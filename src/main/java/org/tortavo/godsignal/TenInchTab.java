package org.tortavo.godsignal;

/** Menu screen for screens of 9 to 10 inches. */
public class TenInchTab extends MainActivity {

	public TenInchTab() {
		layoutId = R.layout.teninchtab;
		adContainerId = R.id.adView4;
	}

}
