// Stand-in for the ads library's interstitial: loaded at once on loadAd(request), show()
// counts the show; no network, no UI.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private boolean loaded;
    private int showCount;

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        showCount++;
    }

    public int getShowCount() {
        return showCount;
    }
}
