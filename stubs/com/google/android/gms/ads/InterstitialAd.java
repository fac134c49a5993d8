// Stand-in for the ads library's interstitial: loaded at once on loadAd(request), show()
// counts the show; no network, no UI.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private boolean loaded;
    private int showCount;

    public InterstitialAd(Context context) {
    }

    /** Loads the ad for the request. */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void show() {
        showCount++;
    }

    public int getShowCount() {
        return showCount;
    }
}
