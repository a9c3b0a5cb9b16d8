/* Stand-in for AndEngine's BaseAudioEntity: a sound file opened from the assets (a missing file is an
 * IOException). Nothing is heard: what it is asked to do is logged. */
package org.andengine.audio;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

public class BaseAudioEntity {

    private final String mAssetPath;

    protected BaseAudioEntity(final Context pContext, final String pAssetPath) throws IOException {
        pContext.getAssets().open(pAssetPath).close();
        this.mAssetPath = pAssetPath;
    }

    protected void log(final String pAction) {
        Log.d(this.getClass().getSimpleName(), pAction + " " + this.mAssetPath);
    }

    public void play() {
        this.log("play");
    }

    public void release() {
        this.log("release");
    }
}
