/*
 * Presents a question spinner, an answer button that shows one signal image drawn at random from
 * the Signals array, and a back button that opens a follow-up screen sized to the device's
 * diagonal. onCreate builds the views, draws the image, and installs three listeners. Selection
 * events set the shared check flag that the answer button tests. The back button recomputes the
 * diagonal on every press.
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

public class Vinayaga extends Activity {
	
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
	 * temp marks that a selection callback has already run, and check marks a real user choice;
	 * both start false.
	 */
	Boolean temp = false;
	Boolean check = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vinayagagod);
		
		RelativeLayout mainLayout = (RelativeLayout) this.findViewById(R.id.adView2);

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
		
		
		
		Random rand = new Random();
		// The random pick happens once in onCreate, so the answer image stays the same until the
		// activity is created again. nextInt fails on an empty array, and getResourceId falls back
		// to 0.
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
				// Because temp is never reset, the next selection sets check again directly.
				check=false;
				
			}
			
			
		});
		
		answerButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(check){
				signalImage.setImageResource(resID);
				}else{
					Toast.makeText(Vinayaga.this, "Please select the question first!!!!", Toast.LENGTH_LONG).show();
				}
				
			}
			
			
		});
		
		
		
		nextButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				
				
				displayMetrics = new DisplayMetrics();
				
				
				getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
				
				// Dividing each pixel dimension by its dpi gives inches, combined by Pythagoras.
				// For example, 720 by 1280 at 320 dpi gives 2.25 and 4, so the diagonal is about
				// 4.59 and MainActivity opens.
				double YScreenSize = Math.pow(displayMetrics.heightPixels/displayMetrics.ydpi, 2);
			 
				double XScreenSize = Math.pow(displayMetrics.widthPixels/displayMetrics.xdpi, 2);
				
				DeviceScreenSize = Math.sqrt(XScreenSize+YScreenSize);
				
				
				// Bounds are exclusive, so a diagonal of exactly 4.5, 6 or 9 falls through every
				// branch and no activity starts.
				if(DeviceScreenSize>6 && DeviceScreenSize<7){
					
				
				nextIntent = new Intent(Vinayaga.this, NexusSeven.class);
				
				 
				startActivity(nextIntent);
				}else if(DeviceScreenSize>9){
					nextIntent = new Intent(Vinayaga.this, TenInchTab.class);
					
					 
					startActivity(nextIntent);
				
				}
				
				else if(DeviceScreenSize>3 && DeviceScreenSize<4.5){
					nextIntent = new Intent(Vinayaga.this, NexusS.class);
					
					 
					startActivity(nextIntent);
				
				}else if(DeviceScreenSize>7 && DeviceScreenSize<9){
				
				nextIntent = new Intent(Vinayaga.this, SevenInchTab.class);
				
				 
				startActivity(nextIntent);
				}else if(DeviceScreenSize>4.5 && DeviceScreenSize<5){
				
				// The 4.59 example from above lands in this branch.
				nextIntent = new Intent(Vinayaga.this, MainActivity.class);
				
				 
				startActivity(nextIntent);
				}else if(DeviceScreenSize==5){
					// This is reached only by a diagonal of exactly 5.0; anything slightly above
					// goes to FourInchScreen.
					nextIntent = new Intent(Vinayaga.this, FiveInchScreen.class);
					
					 
					startActivity(nextIntent);
				}else if(DeviceScreenSize>5 && DeviceScreenSize<6){
				// Diagonals of 3 or less match none of these ranges either.
				nextIntent = new Intent(Vinayaga.this, FourInchScreen.class);
				
				 
				startActivity(nextIntent);
				
				}
				
			}
			
			
		});
		
		
		
		
		
		// The listener is registered before this adapter, so the spinner's initial selection is
		// counted by temp and not by check.
		ArrayAdapter<String> spinlis = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Questions));
		
		questionSpinner.setAdapter(spinlis);
	
	
	
	}
	

}
