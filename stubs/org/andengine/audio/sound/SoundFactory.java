/* Stand-in for AndEngine's SoundFactory: opens an effect from the assets. */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {

    public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
        return new Sound(pContext, pAssetPath);
    }
}
