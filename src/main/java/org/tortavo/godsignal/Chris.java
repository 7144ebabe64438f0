/*
 * After a question has been chosen in a spinner, an answer button reveals one signal image picked
 * at random from the Signals array. onCreate inflates the chrisgod layout, attaches and loads a
 * banner ad, looks up the views, chooses the image id once and sets the listeners. The temp and
 * check fields are the only state shared between the selection listener and the answer button.
 * Pressing back measures the screen diagonal in inches and opens the activity mapped to that size.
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

public class Chris extends Activity {

	Button answerButton , backButton;
	/**
	 * The first onItemSelected call only sets this; check can change only on calls after it.
	 */
	Boolean temp = false; 
	/**
	 * Read by the answer button; set by a user selection and cleared when nothing is selected.
	 */
	Boolean check = false;
	ImageView godImage,signalImage;
	Drawable drawable;
	Spinner questionSpinner;
	Intent intent;
	/**
	 * Screen diagonal in inches, written by the back-button handler.
	 */
	double DeviceScreenSize;
	DisplayMetrics displayMetrics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chrisgod);


		// Look up the ad container layout and load a request.
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView15);
		// Create an ad.
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_B");
		layout.addView(adView);

		AdRequest adRequest = new AdRequest();

		// Initiate a generic request to load it with an ad.
		adView.loadAd(adRequest);

		questionSpinner = (Spinner) findViewById(R.id.spinner1);
		
		godImage = (ImageView) findViewById(R.id.Goddisplay);
		
		
		signalImage = (ImageView) findViewById(R.id.SignalDisplay);

		
		answerButton = (Button) findViewById(R.id.button1);
		backButton = (Button) findViewById(R.id.back);

		// Pick one random signal image for this screen
		Random random = new Random();
		TypedArray signalImages = getResources()
				.obtainTypedArray(R.array.Signals);
		// nextInt gives an index in 0 to length-1 and throws if Signals is empty. The choice is
		// made once per onCreate, so the shown image never changes while this activity instance
		// lives.
		int randomInt = random.nextInt(signalImages.length());
		// A default of 0 is returned when the entry is not a resource. The value is final so the
		// anonymous click listener can use it.
		final int resourceId = signalImages.getResourceId(randomInt, 0);
		// The array is released only after the id has been read out of it.
		signalImages.recycle();

		questionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {

				// The first call comes from the initial selection, not from the user
				if (temp == true) {
					check = true;
				}
				temp = true;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				// temp is left true, so a later selection restores check at once.
				check = false;
			}

		});

		answerButton.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {
				// Until check is set, tapping shows a long toast and leaves signalImage as it is.
				if (check) {
					signalImage.setImageResource(resourceId);
				} else {
					Toast.makeText(Chris.this,
							"Please select the question first!!!!",
							Toast.LENGTH_LONG).show();
				}

			}
		});

		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				displayMetrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(
						displayMetrics);
				// Inches per side are pixels over dpi; for example, 1920 by 1080 px at 480 dpi
				// gives 4 and 2.25 in, a diagonal of about 4.59, and so MainActivity.
				double y = Math.pow(displayMetrics.heightPixels
						/ displayMetrics.ydpi, 2);
				double x = Math.pow(displayMetrics.widthPixels
						/ displayMetrics.xdpi, 2);
				DeviceScreenSize = Math.sqrt(x + y);
				
				// Ranges are exclusive and never overlap, so their order does not matter. Up to 3,
				// and exactly 4.5, 6, 7 or 9, start nothing.
				if (DeviceScreenSize > 6.0 && DeviceScreenSize < 7.0) {
					intent = new Intent(Chris.this, NexusSeven.class);
					startActivity(intent);
				} 
				else if (DeviceScreenSize > 9.0) {
					intent = new Intent(Chris.this, TenInchTab.class);
					startActivity(intent);
				} 
				else if (DeviceScreenSize > 3.0 && DeviceScreenSize < 4.5) {
					intent = new Intent(Chris.this, NexusS.class);
					startActivity(intent);
				} 
				
				else if (DeviceScreenSize > 7.0 && DeviceScreenSize < 9.0) {
					intent = new Intent(Chris.this, SevenInchTab.class);
					startActivity(intent);
				} 
				
				else if (DeviceScreenSize > 4.5 && DeviceScreenSize < 5.0) {
					intent = new Intent(Chris.this, MainActivity.class);
					startActivity(intent);
				}
				
				else if (DeviceScreenSize == 5) {
					intent = new Intent(Chris.this, FiveInchScreen.class);
					startActivity(intent);
				}
				
				else if (DeviceScreenSize > 5 && DeviceScreenSize < 6) {
					
					intent = new Intent(Chris.this, FourInchScreen.class);
					startActivity(intent);
				}
			}
		});

		// Items come from the Questions string array and use the platform dropdown item layout.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item,
				getResources().getStringArray(R.array.Questions));

		questionSpinner.setAdapter(adapter);
	

}}
