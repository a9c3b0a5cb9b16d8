/* Stand-in for AndEngine's Engine: no rendering. While started it ticks on the main looper, so Robolectric's
 * clock drives it; a tick updates the engine's update handlers, then the current scene. It turns touches on the
 * render view into scene touch events in camera coordinates and holds the sound and music managers. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine implements Runnable, View.OnTouchListener {

    private final EngineOptions mEngineOptions;
    private final long mTickMillis;
    /**
     * Ticks are posted to the main looper, unlike AndEngine, whose Engine updates the scene on its
     * own update thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();
    private final SoundManager mSoundManager = new SoundManager();
    private final MusicManager mMusicManager = new MusicManager();
    private Scene mScene;
    private boolean mRunning;
    private long mLastTick;

    protected Engine(final EngineOptions pEngineOptions, final int pFramesPerSecond) {
        this.mEngineOptions = pEngineOptions;
        // Every Engine here ticks at a fixed period in whole milliseconds, e.g. 60 gives 1000 / 60
        // = 16 ms; AndEngine's plain Engine takes no frame rate, and only LimitedFPSEngine limits
        // it.
        this.mTickMillis = 1000 / pFramesPerSecond;
    }

    public void start() {
        if (!this.mRunning) {
            this.mRunning = true;
            this.mLastTick = SystemClock.uptimeMillis();
            this.mHandler.postDelayed(this, this.mTickMillis);
        }
    }

    public void stop() {
        this.mRunning = false;
        this.mHandler.removeCallbacks(this);
    }

    @Override
    public void run() {
        final long now = SystemClock.uptimeMillis();
        final float secondsElapsed = (now - this.mLastTick) / 1000f;
        this.mLastTick = now;
        this.mUpdateHandlers.onUpdate(secondsElapsed);
        if (this.mScene != null) {
            this.mScene.onUpdate(secondsElapsed);
        }
        if (this.mRunning) {
            this.mHandler.removeCallbacks(this);
            this.mHandler.postDelayed(this, this.mTickMillis);
        }
    }

    @Override
    public boolean onTouch(final View pView, final MotionEvent pEvent) {
        final Camera camera = this.mEngineOptions.getCamera();
        return this.mScene != null && this.mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(),
                pEvent.getX() * camera.getWidth() / pView.getWidth(), pEvent.getY() * camera.getHeight() / pView.getHeight()));
    }

    public Scene getScene() {
        return this.mScene;
    }

    public void setScene(final Scene pScene) {
        this.mScene = pScene;
    }

    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
        this.mUpdateHandlers.add(pUpdateHandler);
    }

    public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
        this.mUpdateHandlers.remove(pUpdateHandler);
    }

    public void clearUpdateHandlers() {
        this.mUpdateHandlers.clear();
    }

    public SoundManager getSoundManager() {
        return this.mSoundManager;
    }

    public MusicManager getMusicManager() {
        return this.mMusicManager;
    }
}
