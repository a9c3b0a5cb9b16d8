/* Stand-in for StartApp's StartAppAd: logs what it is asked to do; no ad is fetched or shown. */
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public StartAppAd(final Context pContext) {
    }

    public void loadAd() {
        Log.d("StartAppAd", "loadAd");
    }

    public void showAd() {
        Log.d("StartAppAd", "showAd");
    }
}
