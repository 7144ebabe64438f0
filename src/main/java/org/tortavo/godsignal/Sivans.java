/*
 * Runs one question screen: a spinner of questions, an answer button that reveals a randomly
 * chosen signal image, and a back button that opens a follow-up screen picked by the device's
 * physical diagonal. onCreate wires everything. The spinner listener and the answer listener share
 * the temp and check flags. The back listener measures the screen again on each click.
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

public class Sivans extends Activity {
	
	Spinner questionSpinner;
	ImageView godImage;
	ImageView signalImage;
	Button answerButton;
	Button nextButton;
	DisplayMetrics displayMetrics;
	double DeviceScreenSize;
	Intent nextIntent;
	Drawable drawable;
	/**
	 * temp records that the spinner has reported at least one selection; check turns true only
	 * from the second selection on, and it gates the answer button.
	 */
	Boolean temp = false;
	Boolean check = false;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sivangod);
		
		RelativeLayout mainLayout = (RelativeLayout) this.findViewById(R.id.adView5);

		// Create the adView
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		// Add the adView to it
		mainLayout.addView(adView);

		// Initiate a generic request to load it with an ad
		adView.loadAd(new AdRequest());
		
		questionSpinner = (Spinner)findViewById(R.id.spinner1);
		godImage = (ImageView)findViewById(R.id.Goddisplay);
		signalImage = (ImageView)findViewById(R.id.SignalDisplay);
		answerButton= (Button)findViewById(R.id.button1);
		nextButton = (Button)findViewById(R.id.back);
		
		// The signal is drawn once per onCreate, so every answer click in this activity instance
		// shows the same image. nextInt throws IllegalArgumentException if Signals is empty, and
		// getResourceId returns 0 for an entry that is not a resource.
		Random rand = new Random();
		TypedArray imgs = getResources().obtainTypedArray(R.array.Signals);
		int rndInt = rand.nextInt(imgs.length());
		final int resID = imgs.getResourceId(rndInt, 0);
		imgs.recycle();
		
		
		
		
		questionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				
				
				
				// The first call comes from the initial selection; only later selections count
				if(temp){
					check=true;
				}
				temp=true;
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				// After this reset, the next selection sets check again, because temp is already
				// true.
				check=false;
				
			}
			
			
		});
		
		answerButton.setOnClickListener(new View.OnClickListener(){

			

			@Override
			public void onClick(View v) {
				if(check){
				signalImage.setImageResource(resID);
				}else{
					Toast.makeText(Sivans.this, "Please select the question first!!!!", Toast.LENGTH_LONG).show();
				}
				
			}
			
			
		});
		
		
		
		nextButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				
				
				displayMetrics = new DisplayMetrics();
				
				
				getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
				
				// Pixels divided by dots per inch give inches per side, and the diagonal follows
				// by Pythagoras. For example, 720 by 1280 at 320 dpi is 2.25 by 4 inches, and
				// sqrt(5.0625 + 16) is about 4.59.
				double YScreenSize = Math.pow(displayMetrics.heightPixels/displayMetrics.ydpi, 2);
			 
				double XScreenSize = Math.pow(displayMetrics.widthPixels/displayMetrics.xdpi, 2);
				
				DeviceScreenSize = Math.sqrt(XScreenSize+YScreenSize);
				
				
				// The ranges are open at both ends, so a size of exactly 6, 4.5 or 9 matches no
				// branch and nothing starts.
				if(DeviceScreenSize>6 && DeviceScreenSize<7){
					
				
				nextIntent = new Intent(Sivans.this, NexusSeven.class);
				
				 
				startActivity(nextIntent);
				}else if(DeviceScreenSize>9){
					nextIntent = new Intent(Sivans.this, TenInchTab.class);
					
					 
					startActivity(nextIntent);
				
				}
				
				else if(DeviceScreenSize>3 && DeviceScreenSize<4.5){
					nextIntent = new Intent(Sivans.this, NexusS.class);
					
					 
					startActivity(nextIntent);
				
				}else if(DeviceScreenSize>7 && DeviceScreenSize<9){
				
				nextIntent = new Intent(Sivans.this, SevenInchTab.class);
				
				 
				startActivity(nextIntent);
				}else if(DeviceScreenSize>4.5 && DeviceScreenSize<5){
				
				// The 4.59 example falls in this range.
				nextIntent = new Intent(Sivans.this, MainActivity.class);
				
				 
				startActivity(nextIntent);
				}else if(DeviceScreenSize==5){
					// Only a diagonal of exactly 5.0 reaches this branch; 5.01 goes to the next
					// branch instead.
					nextIntent = new Intent(Sivans.this, FiveInchScreen.class);
					
					 
					startActivity(nextIntent);
				}else if(DeviceScreenSize>5 && DeviceScreenSize<6){
				// A diagonal of 3 or less also matches no branch.
				nextIntent = new Intent(Sivans.this, FourInchScreen.class);
				
				 
				startActivity(nextIntent);
				
				}
				
			}
			
			
		});
		
		
		
		
		
		// The adapter is attached after the listener, so the spinner's first automatic selection
		// passes through the temp logic.
		ArrayAdapter<String> spinlis = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Questions));
		
		questionSpinner.setAdapter(spinlis);
	
	
	
	}
	

}
