// Stand-in for the ads library's interstitial (shrunk name h): loaded at once on a(request), b() shows
// it by counting the show; no network, no UI.
package com.google.android.gms.ads;

import android.content.Context;

public class h {

    private boolean loaded;
    private int showCount;

    public h(Context context) {
    }

    /** Loads the ad for the request. */
    public void a(AdRequest request) {
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void b() {
        showCount++;
    }

    public int getShowCount() {
        return showCount;
    }
}
