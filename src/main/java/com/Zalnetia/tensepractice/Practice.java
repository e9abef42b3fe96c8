/*
 * Acts as the practice menu, opening each tense quiz, a mixed practice, a test and a privacy
 * screen from click handlers. Every quiz or test opening goes through doAction, which counts
 * openings in action and shows a loaded interstitial from the second one on. onCreate loads a
 * banner and the interstitial with a shared request when online, and sets up the drawer used by
 * onLeftMenuClick. Share and rate handlers build a store link from the package name.
 */
package com.Zalnetia.tensepractice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Practice extends Activity {

	private DrawerLayout mDrawerLayout;
	 /**
	  * Counts how many screens have been opened through doAction while this activity instance
	  * exists; it is reset only when a new instance is created.
	  */
	 int action = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_practice);
		loadAd();
		mDrawerLayout = findViewById(R.id.drawer_layout);
	}
	
	/**
	 * Toggles the drawer on the start edge: it closes when open and opens otherwise.
	 */
	public void onLeftMenuClick(View v) {
		if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
			mDrawerLayout.closeDrawer(Gravity.START);

		} else {
			mDrawerLayout.openDrawer(Gravity.START);
		}
	}
	/**
	 * Returns true only for an active, connected network; a null NetworkInfo means no network and
	 * yields false.
	 */
	public static boolean isOnline(Context c) {
		ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni != null && ni.isConnected()) {
			return true;
		} else {
			return false;
		}
	}
	// Opens the given screen and shows an interstitial from the second opening on
	private void doAction(Class c) 
	{
		startActivity(new Intent(this,c));
		// Example: the first opening raises action to 1 and shows no ad, while the second raises
		// it to 2 and calls showmInterstitial after the new screen starts.
		action=action+1;
	     if(action > 1)
	     {
		 showmInterstitial();
	     }
	}
	public void Mixpracticeall(View v) {
		
		doAction(Mixpractice.class);
	}
	public void onPracticeClick(View v) {
		doAction(SimplePresentTenseActivity.class);	}

	// Present Continuous Tense

	public void onPracticeClick2(View v) {
		doAction(PresentContinuous.class);
	}

	// present perfect tense

	public void onPracticeClick3(View v) {
		doAction(PresentPerfectTense.class);
	}

	// present Perfect Continuous Tense

	public void onPracticeClick4(View v) {
		doAction(PresentPerfectContinuousTense.class);
	}

	// Simple Past Tense

	public void onPracticeClick5(View v) {
		doAction(SimplePastTense.class);
	}

	// Past Continuous Tense

	public void onPracticeClick6(View v) {
		doAction(PastContinuousTense.class);
	}

	// Past Perfect Tense

	public void onPracticeClick7(View v) {
		doAction(PastPerfectTense.class);
	}

	// Past Perfect continuous Tense

	public void onPracticeClick8(View v) {
		doAction(PastPerfectContinuousTense.class);
	}

	// Future Tense

	public void onPracticeClick9(View v) {
		doAction(SimpleFutureTense.class);
	}

	public void onPracticeClick11(View v) {
		doAction(FuturePerfectTense.class);
	}

	public void onPracticeClick12(View v) {
		doAction(FuturePerfectContinuousTense.class);
	}
	
	public void test(View v) {
		doAction(Test.class);
	}
	public void onPracticeClick10(View v) {
		doAction(FutureContinuousTense.class);
	}

	InterstitialAd mInterstitialAd;

	 
	/**
	 * Shows the interstitial only if one was created in loadAd and has finished loading; offline
	 * or still loading, nothing happens.
	 */
	private void showmInterstitial() {
	 
	     
	    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
	        mInterstitialAd.show();
	       
	    }
	}
	/**
	 * The banner and the interstitial are both created only when an ad_layout container exists and
	 * the device is online, and both reuse the same AdRequest.
	 */
	private void loadAd() {
		ViewGroup layout = findViewById(R.id.ad_layout);
		if (layout != null) {
			if (isOnline(this)) {
				adView = new AdView(this);
				adView.setAdSize(AdSize.SMART_BANNER);
				adView.setAdUnitId(ADMOB_ID);

				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("YOUR_TEST_DEVICE_ID")
						.build();
 
				adView.loadAd(adRequest);
				layout.addView(adView);
				
				// The interstitial is loaded here ahead of time so that it can be shown later,
				// from doAction.
				mInterstitialAd = new InterstitialAd(this);
				 
				mInterstitialAd.setAdUnitId(ADMOB_INTERESTRIAL_ID);
				  
				mInterstitialAd.loadAd(adRequest);  

			}
		}
	}
	
	/**
	 * Opens a system chooser to share a fixed plain text message.
	 */
	public void onClick(View v) 
	{ 
	Intent sendIntent = new Intent(); 
	sendIntent.setAction(Intent.ACTION_SEND); 
	sendIntent.putExtra(Intent.EXTRA_TEXT, "HELOO WORLD"); 
	sendIntent.setType("text/plain"); 
	startActivity(Intent.createChooser(sendIntent, "Share with")); 
	} 

	
	/**
	 * Builds a store listing link from this app's package name and sends it as plain text with a
	 * subject that includes the app name.
	 */
	public void share(final View view) {
	    try {
	        final String appName = getPackageName();
	        final String url = "https://play.google.com/store/apps/details?id=" + appName;
	        final Intent actionIntent = new Intent(Intent.ACTION_SEND);
	        actionIntent.setType("text/plain");
	        actionIntent.putExtra(Intent.EXTRA_SUBJECT,
	                "Great app found-" + getString(R.string.app_name));
	        actionIntent.putExtra(Intent.EXTRA_TEXT, "You will like it-" + url);
	        startActivity(actionIntent);
	    } catch (Exception e) {
	        // Exceptions, such as no activity being able to handle the intent, are printed and
	        // otherwise ignored, so the tap does nothing.
	        e.printStackTrace();
	    }
	}
	
	
	
	/**
	 * Opens the same store link with a view intent, and failures are caught and printed.
	 */
	public void rate(final View view) {
	    try {
	        final String appName = getPackageName();
	        final String url = "https://play.google.com/store/apps/details?id=" + appName;
	        final Intent actionIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	        startActivity(actionIntent);
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	}


	public static final String ADMOB_ID = "YOUR_ADMOB_BANNER_ID";

	public static final String ADMOB_INTERESTRIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
	 
	private AdView adView;
	 Handler handler;

	/**
	 * Opens the privacy screen directly, so this opening does not count toward the interstitial.
	 */
	public void Privacypolicy(View v) {
		startActivity(new Intent(this,Privacy_Policy.class));
	}
	}
