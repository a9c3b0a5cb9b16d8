/*
 * Runs an AndEngine game screen. It builds engine options around a fixed portrait camera, caps the
 * engine at 60 frames per second and hands the engine, camera and vertex buffer manager to
 * ResManager. It then shows a splash scene and, two seconds later, asks SceneManager for the main
 * menu. onSetContentView swaps in a layout that holds the render surface and the ad containers,
 * and starts the ad SDKs. onPauseGame records which music tracks were playing in two static flags,
 * and onResumeGame plays those tracks again, so the flags only mean something after a pause has
 * set them.
 */
package com.solvevik.football.kicks;

import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.solvevik.football.kicks.mngr.ResManager;
import com.solvevik.football.kicks.mngr.SceneManager;
import com.solvevik.football.kicks.utils.MyConstants;
import com.startapp.android.publish.SDKAdPreferences;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity {

    /* Google Play Ads and Ad Units */
    public InterstitialAd adMobInterstitial;
    public RelativeLayout adViewAdMobBannerLayout;
    private AdView adViewAdMobBanner;
    public StartAppAd startAppAd;
    public RelativeLayout adStartApp;
    private BoundCamera bndCamera;
    /**
     * Both flags are set by onPauseGame and read by onResumeGame. wasGamePlay means crowd and
     * theme were both playing; wasGameTheme means only the theme was. Both start false, so a
     * resume before any pause plays nothing. Being static, they outlive a single activity
     * instance.
     */
    private static Boolean wasGameTheme = false, wasGamePlay = false;

    @Override
    public EngineOptions onCreateEngineOptions() {
        // The same camera instance is kept in bndCamera and passed to ResManager in
        // onCreateResources, which AndEngine calls after this method.
        bndCamera = new BoundCamera(0, 0, MyConstants.CAMERA_WIDTH, MyConstants.CAMERA_HEIGHT);
        // The true argument requests fullscreen, and FillResolutionPolicy stretches the camera to
        // fill the screen without keeping its aspect ratio.
        EngineOptions engineOptions = new EngineOptions(
                true,
                ScreenOrientation.PORTRAIT_FIXED,
                new FillResolutionPolicy(),
                bndCamera);

        // AndEngine only provides its music and sound managers when these options are enabled, so
        // audio loaded through ResManager depends on this line.
        engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);

        return engineOptions;
    }

    @Override
    public Engine onCreateEngine(EngineOptions pEngineOptions) {
        return new LimitedFPSEngine(pEngineOptions, 60);
    }

    @Override
    public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException {
        ResManager.getInstance();
        ResManager.prepareManager(this, mEngine, bndCamera, getVertexBufferObjectManager());
        // AndEngine does not go on to onCreateScene until this callback is invoked.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws IOException {
        // The callback is handed to SceneManager, and onPopulateScene does not run until it is
        // invoked.
        SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
    }

    @Override
    protected void onSetContentView() {
        // Replaces the default render view with a custom layout. That layout must contain
        // AdSurfaceView, lay_admob_banner and lay_startapp, or the findViewById calls below return
        // null.
        super.setContentView(R.layout.layout_ads);
        mRenderSurfaceView = findViewById(R.id.AdSurfaceView);
        // Without attaching the engine as renderer, the surface taken from the custom layout would
        // draw nothing.
        mRenderSurfaceView.setRenderer(mEngine, this);

        adViewAdMobBanner = new AdView(this);
        adViewAdMobBanner.setAdSize(AdSize.BANNER);
        adViewAdMobBanner.setAdUnitId(getString(R.string.admob_ad_unit_id_banner1));

        adViewAdMobBannerLayout = findViewById(R.id.lay_admob_banner);
        adViewAdMobBannerLayout.addView(adViewAdMobBanner);
        adViewAdMobBanner.loadAd(new AdRequest.Builder().build());

        adMobInterstitial = new InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getString(R.string.admob_ad_unit_id_interstitial));
        adMobInterstitial.loadAd(new AdRequest.Builder().build());

        StartAppSDK.init(this, getString(R.string.startapp_developer_id), getString(R.string.startapp_app_id),
                new SDKAdPreferences().setAge(25).setGender(SDKAdPreferences.Gender.MALE));
        startAppAd = new StartAppAd(this);
        adStartApp = findViewById(R.id.lay_startapp);

        Chartboost.startWithAppId(this, getResources().getString(R.string.chartboost_app_id),
                getResources().getString(R.string.chartboost_app_signature));
        Chartboost.onCreate(this);
        Chartboost.onStart(this);
        Chartboost.cacheInterstitial("Default");

        AdBuddiz.setPublisherKey(getString(R.string.adbuddiz_publisher_key));
        AdBuddiz.cacheAds(this);
    }

    @Override
    public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException {
        // A one-shot two-second timer. It unregisters itself when it fires, so the engine stops
        // carrying it, and then replaces the splash with the main menu.
        mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                SceneManager.getInstance().createMainMenuScene();
            }
        }));
        // This is reported finished straight away, so the splash stays on screen while the timer
        // counts down.
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is forwarded to whichever scene is current. Every key, back included, returns
        // false, so no key event is reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
        }
        return false;
    }

    @Override
    public synchronized void onResumeGame() {
        // Example: pausing during play with the crowd track running sets wasGamePlay, so resume
        // restarts both crowd and theme. No null or isMusic check is made here, because the flags
        // are only set true after onPauseGame found those tracks non-null and playing.
        if (wasGamePlay) {
            ResManager.getInstance().mscCrowd.play();
            ResManager.getInstance().mscGameTheme.play();
        } else if (wasGameTheme) {
            ResManager.getInstance().mscGameTheme.play();
        }
        super.onResumeGame();
    }

    @Override
    public void onSignInFailed() {

    }

    @Override
    public void onSignInSucceeded() {

    }

    @Override
    public GoogleApiClient getApiClient() {
        return mHelper.getApiClient();
    }

    @Override
    public synchronized void onPauseGame() {
        // With music off, both flags are cleared so the next resume stays silent.
        if (ResManager.getInstance().isMusic) {
            // The crowd is checked first, and both tracks are paused when it plays. If music is on
            // but neither track is playing, the flags keep their earlier values.
            if (ResManager.getInstance().mscCrowd != null && ResManager.getInstance().mscCrowd.isPlaying()) {
                ResManager.getInstance().mscCrowd.pause();
                ResManager.getInstance().mscGameTheme.pause();
                wasGamePlay = true;
                wasGameTheme = false;
            } else if (ResManager.getInstance().mscGameTheme != null && ResManager.getInstance().mscGameTheme.isPlaying()) {
                ResManager.getInstance().mscGameTheme.pause();
                wasGamePlay = false;
                wasGameTheme = true;
            }
        } else {
            wasGamePlay = false;
            wasGameTheme = false;
        }
        super.onPauseGame();
    }

    @Override
    protected void onDestroy() {
        // The banner and Chartboost are released before super.onDestroy, pairing with their setup
        // in onSetContentView.
        adViewAdMobBanner.destroy();
        Chartboost.onDestroy(this);
        super.onDestroy();
    }

}
