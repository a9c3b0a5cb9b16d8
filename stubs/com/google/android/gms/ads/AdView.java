/* Stand-in for AdMob's AdView: an empty View that logs what it is asked to do; no ad is fetched or shown. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(final Context pContext) {
        super(pContext);
    }

    public void setAdSize(final AdSize pAdSize) {
        Log.d("AdView", "setAdSize " + pAdSize);
    }

    public void setAdUnitId(final String pAdUnitId) {
        Log.d("AdView", "setAdUnitId " + pAdUnitId);
    }

    public void loadAd(final AdRequest pAdRequest) {
        Log.d("AdView", "loadAd");
    }

    public void destroy() {
        Log.d("AdView", "destroy");
    }
}
