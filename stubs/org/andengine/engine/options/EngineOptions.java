/* Stand-in for AndEngine's EngineOptions: holds the camera the engine maps touches to, and the game's audio and
 * wake lock wishes. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {

    private final Camera mCamera;
    private final AudioOptions mAudioOptions = new AudioOptions();
    private WakeLockOptions mWakeLockOptions;

    /**
     * Only the camera is kept; AndEngine's EngineOptions also stores fullscreen, orientation and
     * resolution policy, which this stub drops.
     */
    public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation,
                         final FillResolutionPolicy pResolutionPolicy, final Camera pCamera) {
        this.mCamera = pCamera;
    }

    public Camera getCamera() {
        return this.mCamera;
    }

    public AudioOptions getAudioOptions() {
        return this.mAudioOptions;
    }

    public EngineOptions setWakeLockOptions(final WakeLockOptions pWakeLockOptions) {
        this.mWakeLockOptions = pWakeLockOptions;
        return this;
    }

    public static class AudioOptions {

        private boolean mNeedsMusic, mNeedsSound;

        public AudioOptions setNeedsMusic(final boolean pNeedsMusic) {
            this.mNeedsMusic = pNeedsMusic;
            return this;
        }

        public AudioOptions setNeedsSound(final boolean pNeedsSound) {
            this.mNeedsSound = pNeedsSound;
            return this;
        }
    }
}
