/* Stand-in for Google Play services' GoogleApiClient: connects at once, with no server. */
package com.google.android.gms.common.api;

import android.util.Log;

public class GoogleApiClient {

    private boolean mConnected;

    public void connect() {
        this.mConnected = true;
        Log.d("GoogleApiClient", "connected");
    }

    public boolean isConnected() {
        return this.mConnected;
    }
}
