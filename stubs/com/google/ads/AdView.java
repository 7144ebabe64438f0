/*
 * Stand-in for the AdMob SDK's com.google.ads.AdView, which no registry serves; the ad service is
 * not rebuilt. It is an empty view that shows and fetches nothing, so that the screens' own ad code
 * runs.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	/**
	 * Ignores the size and ad unit id, which the SDK uses to size and request ads.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/** Fetches nothing: there is no ad service behind this stand-in. */
	public void loadAd(AdRequest adRequest) {
	}
}
