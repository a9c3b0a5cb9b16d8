/* Stand-in for AndEngine's Sound: a short effect that is played; see BaseAudioEntity. */
package org.andengine.audio.sound;

import android.content.Context;

import org.andengine.audio.BaseAudioEntity;

import java.io.IOException;

public class Sound extends BaseAudioEntity {

    Sound(final Context pContext, final String pAssetPath) throws IOException {
        super(pContext, pAssetPath);
    }
}
