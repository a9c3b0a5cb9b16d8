/* Stand-in for the AdBuddiz ad SDK: logs what it is asked to do; no ad is fetched or shown. */
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

public class AdBuddiz {

    public static void setPublisherKey(final String pPublisherKey) {
        Log.d("AdBuddiz", "setPublisherKey " + pPublisherKey);
    }

    public static void cacheAds(final Activity pActivity) {
        Log.d("AdBuddiz", "cacheAds");
    }

    public static void showAd(final Activity pActivity) {
        Log.d("AdBuddiz", "showAd");
    }
}
