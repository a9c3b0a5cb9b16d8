/* Stand-in for the Play Games sign-in helper: its client connects when the activity starts and the listener is
 * told that sign-in succeeded. No account or server is involved. */
package com.google.example.games.basegameutils;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {

    private final GameHelperListener mListener;
    private final GoogleApiClient mGoogleApiClient = new GoogleApiClient();

    public GameHelper(final GameHelperListener pListener) {
        this.mListener = pListener;
    }

    public void onStart() {
        this.mGoogleApiClient.connect();
        this.mListener.onSignInSucceeded();
    }

    public GoogleApiClient getApiClient() {
        return this.mGoogleApiClient;
    }

    public interface GameHelperListener {

        void onSignInFailed();

        void onSignInSucceeded();
    }
}
