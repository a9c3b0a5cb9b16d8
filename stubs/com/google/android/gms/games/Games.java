/* Stand-in for Google Play Games' leaderboards: a submitted score is logged, and the leaderboards screen is an
 * ordinary Intent for the activity to start. */
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {

    public static final class Leaderboards {

        public static void submitScore(final GoogleApiClient pApiClient, final String pLeaderboardId, final long pScore) {
            Log.d("Leaderboards", "submitScore " + pLeaderboardId + " " + pScore);
        }

        public static Intent getAllLeaderboardsIntent(final GoogleApiClient pApiClient) {
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
        }
    }
}
