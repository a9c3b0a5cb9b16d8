/* Stand-in for AndEngine's Music: a track whose playing and looping are kept as state; see BaseAudioEntity. */
package org.andengine.audio.music;

import android.content.Context;

import org.andengine.audio.BaseAudioEntity;

import java.io.IOException;

public class Music extends BaseAudioEntity {

    private boolean mPlaying, mLooping;

    Music(final Context pContext, final String pAssetPath) throws IOException {
        super(pContext, pAssetPath);
    }

    public boolean isPlaying() {
        return this.mPlaying;
    }

    @Override
    public void play() {
        this.mPlaying = true;
        super.play();
    }

    public void pause() {
        this.mPlaying = false;
        this.log("pause");
    }

    public boolean isLooping() {
        return this.mLooping;
    }

    public void setLooping(final boolean pLooping) {
        this.mLooping = pLooping;
        this.log("looping " + pLooping);
    }

    /**
     * Only logs the position; AndEngine's Music moves its MediaPlayer to that position.
     */
    public void seekTo(final int pMilliseconds) {
        this.log("seekTo " + pMilliseconds);
    }
}
