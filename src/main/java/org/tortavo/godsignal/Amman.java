/*
 * Shows a question spinner and, after the user chooses a question, shows a randomly picked signal
 * image when the answer button is pressed. onCreate inflates the ammangod layout, loads a banner
 * ad first, then finds the views, picks one image id from the Signals array and installs the
 * listeners. The selection listener and the answer button communicate only through the temp and
 * check fields. The back button works out the display diagonal in inches and starts the activity
 * assigned to that size range.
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

public class Amman extends Activity {
	

	Button answerButton , backButton;
	/**
	 * Marks that the spinner has already reported once, so later reports can set check.
	 */
	Boolean temp = false; 
	/**
	 * Gate for the answer button: true after a user selection, false after onNothingSelected.
	 */
	Boolean check = false;
	ImageView godImage,signalImage;
	Drawable drawable;
	Spinner questionSpinner;
	Intent intent;
	/**
	 * Filled in by the back-button handler each time it runs.
	 */
	double DeviceScreenSize;
	DisplayMetrics displayMetrics;
	
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.ammangod);
			

			// Look up the ad container layout and load a request.
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView16);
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
			// The index is in 0 to length-1, so the Signals array must not be empty or nextInt
			// throws. One image is fixed per creation of this activity, so every answer tap shows
			// the same picture.
			int randomInt = random.nextInt(signalImages.length());
			// If the entry is not a resource, 0 is returned. The value is captured by the answer
			// listener, which is why it is final.
			final int resourceId = signalImages.getResourceId(randomInt, 0);
			// Recycling happens only after the id has been read, because the array may not be
			// touched after this call.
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
					// Only check is reset, not temp, so the very next selection makes the button
					// work again.
					check = false;
				}

			});

			answerButton.setOnClickListener(new View.OnClickListener() {
				@SuppressWarnings("deprecation")
				@Override
				public void onClick(View arg0) {
					// If no selection has been made, a long toast is shown instead of the image.
					if (check) {
						signalImage.setImageResource(resourceId);
					} else {
						Toast.makeText(Amman.this,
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
					// Each side in inches is pixels over dpi, squared for Pythagoras. For a 1280
					// by 800 px screen at 213 dpi both ways, the sides are 6.01 and 3.76 in, the
					// diagonal is about 7.09, and the 7 to 9 branch starts SevenInchTab.
					double y = Math.pow(displayMetrics.heightPixels
							/ displayMetrics.ydpi, 2);
					double x = Math.pow(displayMetrics.widthPixels
							/ displayMetrics.xdpi, 2);
					DeviceScreenSize = Math.sqrt(x + y);
					
					// All bounds are exclusive and no two ranges overlap. Sizes up to 3, or
					// exactly 4.5, 6, 7 or 9, match no branch and the click does nothing.
					if (DeviceScreenSize > 6.0 && DeviceScreenSize < 7.0) {
						intent = new Intent(Amman.this, NexusSeven.class);
						startActivity(intent);
					} 
					else if (DeviceScreenSize > 9.0) {
						intent = new Intent(Amman.this, TenInchTab.class);
						startActivity(intent);
					} 
					else if (DeviceScreenSize > 3.0 && DeviceScreenSize < 4.5) {
						intent = new Intent(Amman.this, NexusS.class);
						startActivity(intent);
					} 
					
					else if (DeviceScreenSize > 7.0 && DeviceScreenSize < 9.0) {
						intent = new Intent(Amman.this, SevenInchTab.class);
						startActivity(intent);
					} 
					
					else if (DeviceScreenSize > 4.5 && DeviceScreenSize < 5.0) {
						intent = new Intent(Amman.this, MainActivity.class);
						startActivity(intent);
					}
					
					else if (DeviceScreenSize == 5) {
						intent = new Intent(Amman.this, FiveInchScreen.class);
						startActivity(intent);
					}
					
					else if (DeviceScreenSize > 5 && DeviceScreenSize < 6) {
						
						intent = new Intent(Amman.this, FourInchScreen.class);
						startActivity(intent);
					}
				}
			});

			// The Questions string array supplies the spinner items, shown with the platform
			// dropdown item layout.
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_dropdown_item,
					getResources().getStringArray(R.array.Questions));

			questionSpinner.setAdapter(adapter);


	}
	
}
