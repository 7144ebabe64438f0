/*
 * Displays a question spinner, a banner ad and a signal image drawn at random, and routes the back
 * button by the screen's diagonal in inches. onCreate does all the work: it fixes one image
 * resource from Signals before any listener exists, then attaches listeners that share the temp
 * and check flags. The spinner listener turns check on only from the second selection onward, and
 * the button reads check to either show the image or warn with a toast.
 */
package org.tortavo.godsignal;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Random;

public class Murugan extends Activity {
	Drawable drawable;
	DisplayMetrics dis;
	double DeviceScreenSize;

	Button button,backButton;
	ImageView godDisplay,signalDisplay;
	Spinner questionSpinner;

	Intent intent;

	/**
	 * Both flags are boxed Booleans shared by the anonymous listeners; check == true unboxes check
	 * before comparing.
	 */
	Boolean temp=false,check=false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.murugangod);
		
		RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adView10);
		// A banner AdView is created in code and placed in the RelativeLayout found by id, and
		// loadAd sends the request.
		AdView ad = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		adContainer.addView(ad);
		AdRequest adRequest = new AdRequest();
		ad.loadAd(adRequest);
		
		questionSpinner = (Spinner) findViewById(R.id.spinner1);
		godDisplay = (ImageView) findViewById(R.id.Goddisplay);
		signalDisplay = (ImageView) findViewById(R.id.SignalDisplay);

		button = (Button) findViewById(R.id.button1);
		backButton = (Button) findViewById(R.id.back);

		Random rand = new Random();
		
		final TypedArray imgs = getResources().obtainTypedArray(R.array.Signals);
		// The index is uniform over 0 to length-1, and an empty Signals array would make nextInt
		// throw IllegalArgumentException.
		int rndInt = rand.nextInt(imgs.length());
		// resID is final so the click listener can capture it; because it is fixed here, repeated
		// presses show the same image until the activity is recreated.
		final int resID = imgs.getResourceId(rndInt, 0);
		// The TypedArray is returned here, and only the plain int resID outlives it.
		imgs.recycle();

		questionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			// The first call comes from the spinner's initial selection, not from the user
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
				// Trace: the initial callback sets temp, with check still false; the next user
				// choice finds temp true, so check becomes true and the button starts showing the
				// image.
				if (temp) {
					check = true;
				}
				temp = true;
			}
			
			public void onNothingSelected(AdapterView<?> parent) {
				// temp is left true, so any later selection turns check back on.
				check = false;
			}
		});

		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (check == true) {
					// The image view keeps whatever it showed before when the toast branch runs
					// instead.
					signalDisplay.setImageResource(resID);
				} else {
					Toast.makeText(Murugan.this,
							"Please select the question first!!!!", Toast.LENGTH_LONG).show();
				}
			}
		});

		backButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dis = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dis);

				// Screen diagonal in inches
				double YScreenSize = Math.pow((dis.heightPixels) / dis.ydpi, 2);
				double XScreenSize = Math.pow((dis.widthPixels) / dis.xdpi, 2);
				// Example: 1080x1920 pixels at 480 dpi gives 2.25 and 4.0 inches, so the diagonal
				// is about 4.59 and MainActivity is started.
				DeviceScreenSize = Math.sqrt(XScreenSize + YScreenSize);

				// All bounds are exclusive, so exactly 4.5, 6.0, 7.0 or 9.0, or a size of 3.0 or
				// less, starts nothing. This activity is not finished and stays on
				// the back stack.
				if (DeviceScreenSize > 6.0 && DeviceScreenSize < 7.0) {
					intent = new Intent(Murugan.this, NexusSeven.class);
					startActivity(intent);
				} else if (DeviceScreenSize > 9.0) {
					intent = new Intent(Murugan.this, TenInchTab.class);
					startActivity(intent);
				} else if (DeviceScreenSize > 3.0 && DeviceScreenSize < 4.5) {
					intent = new Intent(Murugan.this, NexusS.class);
					startActivity(intent);
				} else if (DeviceScreenSize > 7.0 && DeviceScreenSize < 9.0) {
					intent = new Intent(Murugan.this, SevenInchTab.class);
					startActivity(intent);
				} else if (DeviceScreenSize > 4.5 && DeviceScreenSize < 5.0) {
					intent = new Intent(Murugan.this, MainActivity.class);
					startActivity(intent);
				} else if (DeviceScreenSize == 5.0) {
					intent = new Intent(Murugan.this, FiveInchScreen.class);
					// The == test matches only an exact 5.0, for example 960x1280 pixels at 320
					// dpi gives sqrt(3.0² + 4.0²) = 5.0; a diagonal such as 5.01 falls to the next
					// branch.
					startActivity(intent);
				} else if (DeviceScreenSize > 5.0 && DeviceScreenSize < 6.0) {
					intent = new Intent(Murugan.this, FourInchScreen.class);
					startActivity(intent);
				}
			}
		});

		// Strings from the Questions array become the dropdown rows, and the spinner's default
		// selection of row 0 is the callback that temp absorbs.
		ArrayAdapter<String> spinlis = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item,
				getResources().getStringArray(R.array.Questions));

		questionSpinner.setAdapter(spinlis);
	}
}
