/*
 * Runnable that sets up the game screen's ads on its activity: it finds and loads the banner view,
 * then creates the interstitial and asks the activity to load it.
 */
package com.ralteto.wordmaze;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads the game screen's banner and starts loading its interstitial.
 */
class AdSetupRunnable implements Runnable {
	final MainActivity activity;

	AdSetupRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.adView = (AdView) activity.findViewById(R.id.adView);
		// The request registers the emulator as a test device.
		activity.adView.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build());
		activity.interstitialAd = new InterstitialAd(activity);
		activity.loadAd();
	}
}
