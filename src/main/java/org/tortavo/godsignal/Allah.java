/*
 * Shows a question spinner and, once the user has picked a question, reveals a signal image chosen
 * at random from the Signals resource array when the answer button is tapped. onCreate does all
 * the setup: it inflates the allahgod layout, adds a banner ad, picks the image once, fills the
 * spinner and installs three listeners. The spinner listener and the answer button share the temp
 * and check flags, so the image appears only after a selection that follows the first callback.
 * The back button measures the screen diagonal in inches and starts the screen activity whose size
 * range contains it.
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

public class Allah extends Activity {

	Button answerButton , backButton;
	/**
	 * Becomes true on the first onItemSelected call, so every later call counts as a real choice.
	 */
	Boolean temp = false; 
	/**
	 * True once the user has made a selection; the answer button reads it and onNothingSelected
	 * clears it.
	 */
	Boolean check = false;
	ImageView godImage,signalImage;
	Drawable drawable;
	Intent intent;
	/**
	 * Diagonal in inches, recomputed on every back-button tap.
	 */
	double DeviceScreenSize;
	DisplayMetrics displayMetrics;
	
	Spinner questionSpinner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allahgod);



		questionSpinner = (Spinner) findViewById(R.id.spinner1);
		
		godImage = (ImageView) findViewById(R.id.Goddisplay);
		
		
		signalImage = (ImageView) findViewById(R.id.SignalDisplay);

		
		  RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView1);
	        // Create an ad.
	        AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_A");
	        layout.addView(adView);

	        AdRequest adRequest = new AdRequest();
	    
	        // Initiate a generic request to load it with an ad.
	        adView.loadAd(adRequest);
	    
		
		answerButton = (Button) findViewById(R.id.button1);
		backButton = (Button) findViewById(R.id.back);

		// Pick one random signal image for this screen
		Random random = new Random();
		TypedArray signalImages = getResources()
				.obtainTypedArray(R.array.Signals);
		// nextInt returns 0 to length-1, so any entry of Signals can be chosen, and an empty array
		// makes nextInt throw. The pick happens once per onCreate, so repeated answer taps show
		// the same image until the activity is recreated.
		int randomInt = random.nextInt(signalImages.length());
		// Returns 0 if the entry holds no resource. The variable is final so the click listener
		// below can capture it.
		final int resourceId = signalImages.getResourceId(randomInt, 0);
		// The id is read before recycle because the TypedArray must not be used afterwards.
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
				// Clearing check makes the answer button warn again. temp stays true, so the next
				// selection re-enables the button at once.
				check = false;
			}

		});

		answerButton.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {
				// Without a user selection, a long toast asks for one and the image is left
				// unchanged.
				if (check) {
					signalImage.setImageResource(resourceId);
				} else {
					Toast.makeText(Allah.this,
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
				// Pixels divided by dots per inch give each side in inches. For example, 1920 px
				// at 480 ydpi is 4 in and 1080 px at 480 xdpi is 2.25 in, so the diagonal is
				// sqrt(16 + 5.0625) ≈ 4.59, and the 4.5 to 5 branch opens MainActivity.
				double y = Math.pow(displayMetrics.heightPixels
						/ displayMetrics.ydpi, 2);
				double x = Math.pow(displayMetrics.widthPixels
						/ displayMetrics.xdpi, 2);
				DeviceScreenSize = Math.sqrt(x + y);
				
				// Bounds are exclusive and the ranges never overlap, so branch order does not
				// matter. Sizes up to 3, and exactly 4.5, 6, 7 or 9, open nothing.
				if (DeviceScreenSize > 6.0 && DeviceScreenSize < 7.0) {
					intent = new Intent(Allah.this, NexusSeven.class);
					startActivity(intent);
				} 
				else if (DeviceScreenSize > 9.0) {
					intent = new Intent(Allah.this, TenInchTab.class);
					startActivity(intent);
				} 
				else if (DeviceScreenSize > 3.0 && DeviceScreenSize < 4.5) {
					intent = new Intent(Allah.this, NexusS.class);
					startActivity(intent);
				} 
				
				else if (DeviceScreenSize > 7.0 && DeviceScreenSize < 9.0) {
					intent = new Intent(Allah.this, SevenInchTab.class);
					startActivity(intent);
				} 
				
				else if (DeviceScreenSize > 4.5 && DeviceScreenSize < 5.0) {
					intent = new Intent(Allah.this, MainActivity.class);
					startActivity(intent);
				}
				
				else if (DeviceScreenSize == 5) {
					intent = new Intent(Allah.this, FiveInchScreen.class);
					startActivity(intent);
				}
				
				else if (DeviceScreenSize > 5 && DeviceScreenSize < 6) {
					
					intent = new Intent(Allah.this, FourInchScreen.class);
					startActivity(intent);
				}
			}
		});

		// Spinner items come from the Questions string array, and the selection listener
		// registered above watches them.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item,
				getResources().getStringArray(R.array.Questions));

		questionSpinner.setAdapter(adapter);
	

}}
