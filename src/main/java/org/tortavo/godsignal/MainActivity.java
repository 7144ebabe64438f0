/*
 * Shows a menu with a banner ad and ten buttons, each of which starts one activity. onCreate
 * inflates layoutId, adds a new AdView to the RelativeLayout with id adContainerId and loads it.
 * It then sets BUTTONS[i] to start SCREENS[i]. Subclasses change only layoutId and adContainerId.
 */
package org.tortavo.godsignal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Menu screen: button1 to button9 open the god screens, button10 the instructions. The other menu
 * screens, one per screen size, only name their own layout and ad container.
 */
public class MainActivity extends Activity {

	/**
	 * Subclass constructors overwrite these defaults, and onCreate reads them only after
	 * construction.
	 */
	int layoutId = R.layout.activity_main;
	int adContainerId = R.id.adView;

	/**
	 * Paired by index with SCREENS, so both arrays must keep the same length and order.
	 */
	static final int[] BUTTONS = { R.id.button1, R.id.button2, R.id.button3,
			R.id.button4, R.id.button5, R.id.button6, R.id.button7,
			R.id.button8, R.id.button9, R.id.button10 };
	static final Class<?>[] SCREENS = { Allah.class, Amman.class, Chris.class,
			Meera.class, Murugan.class, Sai.class, Sivans.class,
			Vengades.class, Vinayaga.class, Instruction.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must hold adContainerId as a RelativeLayout and every id in BUTTONS, or the
		// lookups below give null and the calls on them throw.
		setContentView(layoutId);

		// Look up the ad container layout and load a request.
		RelativeLayout layout = (RelativeLayout) findViewById(adContainerId);
		// Create an ad.
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_B");
		layout.addView(adView);

		AdRequest adRequest = new AdRequest();

		// Initiate a generic request to load it with an ad.
		adView.loadAd(adRequest);

		for (int i = 0; i < BUTTONS.length; i++) {
			// Copied to a final local so that each listener keeps its own target class.
			final Class<?> screen = SCREENS[i];
			findViewById(BUTTONS[i]).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					startActivity(new Intent(MainActivity.this, screen));
				}
			});
		}
	}

}
