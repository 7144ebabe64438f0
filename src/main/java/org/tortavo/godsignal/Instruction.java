package org.tortavo.godsignal;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Instruction extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instructions);


		// Look up the ad container layout and load a request.
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView12);
		// Create an ad.
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_B");
		layout.addView(adView);

		AdRequest adRequest = new AdRequest();

		// Initiate a generic request to load it with an ad.
		adView.loadAd(adRequest);

	}

}
