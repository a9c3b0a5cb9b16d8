/* Stand-in for the Chartboost ad SDK: logs what it is asked to do; no ad is fetched or shown. */
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {

    public static void startWithAppId(final Activity pActivity, final String pAppId, final String pAppSignature) {
        Log.d("Chartboost", "startWithAppId " + pAppId);
    }

    public static void onCreate(final Activity pActivity) {
        Log.d("Chartboost", "onCreate");
    }

    public static void onStart(final Activity pActivity) {
        Log.d("Chartboost", "onStart");
    }

    public static void onDestroy(final Activity pActivity) {
        Log.d("Chartboost", "onDestroy");
    }

    public static void cacheInterstitial(final String pLocation) {
        Log.d("Chartboost", "cacheInterstitial " + pLocation);
    }

    public static void showInterstitial(final String pLocation) {
        Log.d("Chartboost", "showInterstitial " + pLocation);
    }
}
