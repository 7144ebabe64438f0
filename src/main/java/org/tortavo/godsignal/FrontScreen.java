/*
 * Launch screen: it loads a banner ad, hands the front drawable and a SurfaceView to GifRun, then
 * measures the display diagonal in inches and starts the screen activity for that size straight
 * from onCreate. The question screens repeat the same size-to-activity mapping in their
 * back-button handlers. Pressing back here asks for confirmation; YES sends the user to the home
 * screen and finishes this activity.
 */
package org.tortavo.godsignal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.tortavo.godsignal.gifdecoder.GifRun;

public class FrontScreen extends Activity {

	/**
	 * Diagonal in inches, computed once in onCreate.
	 */
	double DeviceScreenSize;
	DisplayMetrics displayMetrics;
	Intent intent;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// This stays false for every key except back, so other keys fall through to the default
		// handling.
		boolean temp = false;  
	    if (keyCode == KeyEvent.KEYCODE_BACK)
	    {
	        AlertDialog.Builder alert = new AlertDialog.Builder(this);              
	        alert.setMessage("DO YOU WANT TO EXIT ?");
	        
	        alert.setPositiveButton("YES",new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int which) {
	                // Go to the home screen and close this activity
	                Intent intent = new Intent(Intent.ACTION_MAIN);
	                // ACTION_MAIN with CATEGORY_HOME opens the device home screen, and NEW_TASK
	                // lets it start as its own task before this activity finishes.
	                intent.addCategory(Intent.CATEGORY_HOME);
	                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                startActivity(intent);
	                FrontScreen.this.finish();
	                	            	
	            }
	        });
	        // NO only dismisses the dialog, so this screen stays open.
	        alert.setNegativeButton("NO",new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int which) {
	            }
	        });     
	        alert.show();
	        
	        temp = true;         
	    }
	    // Returning true marks the back press as handled, so the default handling does not close
	    // the activity; other keys go to the superclass.
	    return (temp!=false) ? temp:super.onKeyDown(keyCode, event);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.godsignal);


		// Look up the ad container layout and load a request.
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView14);
		// Create an ad.
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_B");
		layout.addView(adView);

		AdRequest adRequest = new AdRequest();

		// Initiate a generic request to load it with an ad.
		adView.loadAd(adRequest);


		

		SurfaceView surface = (SurfaceView) findViewById(R.id.surfaceView1);

		GifRun g = new GifRun();
		g.LoadGiff(surface, this, R.drawable.front);


		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(
				displayMetrics);
		// Height and width in inches are squared for Pythagoras. For example, 1280 px at 213 ydpi
		// is about 6.01 in and 800 px at 213 xdpi about 3.76 in, which gives a diagonal near 7.09
		// and routes to SevenInchTab.
		double y = Math.pow(
				displayMetrics.heightPixels / displayMetrics.ydpi,
				2);
		double x = Math.pow(
				displayMetrics.widthPixels / displayMetrics.xdpi,
				2);
		DeviceScreenSize = Math.sqrt(x + y);

		System.out.println("The ScreenInchesss is: " + DeviceScreenSize);

		// Open the screen matching the diagonal size in inches

		if (DeviceScreenSize > 6.0 && DeviceScreenSize < 7.0) {
			intent = new Intent(FrontScreen.this, NexusSeven.class);
			// Each branch calls startActivity inside onCreate, so the chosen screen opens as soon
			// as this one is created.
			startActivity(intent);
		} else if (DeviceScreenSize > 9.0) {
			intent = new Intent(FrontScreen.this,
					TenInchTab.class);
			startActivity(intent);
		} 
		else if (DeviceScreenSize > 3.0 && DeviceScreenSize < 4.5) {
			intent = new Intent(FrontScreen.this, NexusS.class);
			startActivity(intent);
		} 
		
		else if (DeviceScreenSize > 7.0 && DeviceScreenSize < 9.0) {
			intent = new Intent(FrontScreen.this,
					SevenInchTab.class);
			startActivity(intent);
		} 
		
		else if (DeviceScreenSize > 4.5 && DeviceScreenSize < 5.0) {
			intent = new Intent(FrontScreen.this, MainActivity.class);
			startActivity(intent);
		}
		
		else if (DeviceScreenSize == 5) {
			intent = new Intent(FrontScreen.this, FiveInchScreen.class);
			startActivity(intent);
		}
		
		else if (DeviceScreenSize > 5 && DeviceScreenSize < 6) {
			
			intent = new Intent(FrontScreen.this, FourInchScreen.class);
			startActivity(intent);
		}


		// The two-second sleep runs on a separate thread, so it does not block the UI thread; any
		// exception is only printed.
		Thread timer = new Thread() {
			public void run() {
				try {
					sleep(2000);

				} catch (Exception e) {
					e.printStackTrace();

				}

			}
		};
		timer.start();

	}

}
