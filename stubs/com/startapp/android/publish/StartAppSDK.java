/* Stand-in for the StartApp ad SDK's start-up: logs it; nothing is fetched. */
package com.startapp.android.publish;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {

    public static void init(final Activity pActivity, final String pDeveloperId, final String pAppId, final SDKAdPreferences pAdPreferences) {
        Log.d("StartAppSDK", "init " + pDeveloperId + " " + pAppId);
    }
}
