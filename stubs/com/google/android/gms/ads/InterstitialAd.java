/* Stand-in for AdMob's InterstitialAd: loading logs and makes it loaded at once; showing logs and uses it up.
 * No ad is fetched or shown. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private boolean mLoaded;

    public InterstitialAd(final Context pContext) {
    }

    public void setAdUnitId(final String pAdUnitId) {
        Log.d("InterstitialAd", "setAdUnitId " + pAdUnitId);
    }

    public void loadAd(final AdRequest pAdRequest) {
        this.mLoaded = true;
        Log.d("InterstitialAd", "loadAd");
    }

    public boolean isLoaded() {
        return this.mLoaded;
    }

    public void show() {
        this.mLoaded = false;
        Log.d("InterstitialAd", "show");
    }
}
