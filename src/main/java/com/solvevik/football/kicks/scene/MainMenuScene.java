/*
 * Builds the main menu: a dithered background, a child MenuScene of seven scaled sprite buttons,
 * and two overlay sprites whose visibility follows the FX and music flags kept in resManager.
 * Clicks come back through onMenuItemClicked. It maps each item ID to a SceneManager scene change,
 * an outgoing market or share intent, or a flag toggle that is persisted with saveGameState.
 * showAds rotates banner and full-screen ads using counters stored in resManager, so the rotation
 * carries over between visits to the menu. createScene must run before disposeScene, which relies
 * on mnuMain having been built.
 */
package com.solvevik.football.kicks.scene;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.solvevik.football.kicks.entities.BaseScene;
import com.solvevik.football.kicks.mngr.SceneManager;
import com.solvevik.football.kicks.texture.TextureGamePlay;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

public class MainMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {

    // ==========================================
    // MEMBER VARIABLES
    // ==========================================
    private MenuScene mnuMain;

    /**
     * Overlays drawn over the FX and music buttons while that output is off; they are created in
     * createSpriteObjects and attached in createMainMenuChildScene.
     */
    private Sprite sprFxOff;
    private Sprite sprMusicOff;

    /**
     * Item IDs passed to each SpriteMenuItem and matched in onMenuItemClicked; being final and
     * initialised with constants, they count as compile-time constants, which lets them serve as
     * switch case labels even though they are instance fields.
     */
    private final int MENU_PLAY = 0;
    private final int MENU_SCORE = 1;
    private final int MENU_MORE = 2;
    private final int MENU_SHARE = 3;
    private final int MENU_RATE = 4;
    private final int MENU_FX = 5;
    private final int MENU_MUSIC = 6;

    // ==========================================
    // CONSTRUCTOR
    // ==========================================

    /**
     * default constructor
     */
    public MainMenuScene() {
        super();
    }

    // ==========================================
    // METHODS
    // ==========================================

    @Override
    public void createScene() {

        // Sprites are created before the menu because createMainMenuChildScene attaches sprFxOff
        // and sprMusicOff; swapping these two calls would attach null.
        this.createBackground();
        this.createSpriteObjects();
        this.createMainMenuChildScene();

        // play theme music
        if (resManager.isMusic && !resManager.mscGameTheme.isPlaying()) {

            // The isPlaying check keeps a return to the menu from restarting a theme that is
            // already looping.
            resManager.mscGameTheme.setLooping(true);
            resManager.mscGameTheme.play();
        }
    }

    @Override
    public void showAds() {

        // Shows the banner layout, hides the other ad view and preloads a full-screen ad so it is
        // ready for a later showAd call.
        resManager.activity.adViewAdMobBannerLayout.setVisibility(View.VISIBLE);
        resManager.activity.adStartApp.setVisibility(View.GONE);
        resManager.activity.startAppAd.loadAd();

        // interstitial on every second visit
        if (resManager.cntrBigAd++ % 2 == 0) {

            // The post-increment tests the counter's old value, so the interstitial is attempted
            // on alternate calls; if it is not loaded yet, a load is requested for a later call
            // instead of waiting.
            if (resManager.activity.adMobInterstitial.isLoaded()) {
                resManager.activity.adMobInterstitial.show();
            } else {
                resManager.activity.adMobInterstitial.loadAd(new AdRequest.Builder().build());
            }
        }

        // This test sees the already incremented value. Tracing from a counter of 0 on entry: call
        // 1 tests 0 (interstitial), then 1; call 2 tests 1, then 2; call 3 tests 2 (interstitial),
        // then 3, so both full-screen ads are triggered on that call.
        if (resManager.cntrBigAd % 3 == 0) {

            resManager.activity.startAppAd.showAd();
            resManager.activity.startAppAd.loadAd();
        }
    }

    @Override
    public void onBackKeyPressed() {

        // Ends the whole process instead of switching to another scene.
        System.exit(0);
    }

    @Override
    public SceneManager.SceneType getSceneType() {

        return SceneManager.SceneType.SCENE_MAIN_MENU;
    }

    @Override
    public void disposeScene() {

        // The menu child scene is detached and then cleared as this scene's child scene, so
        // nothing in the graph still points at it before this scene is reset, detached and
        // disposed.
        mnuMain.detachChildren();
        mnuMain.detachSelf();

        this.clearChildScene();

        this.detachChildren();

        this.reset();
        this.detachSelf();

        this.dispose();
    }

    @Override
    public boolean onMenuItemClicked(MenuScene pMenuScene,
                                     IMenuItem pMenuItem,
                                     float pMenuItemLocalX,
                                     float pMenuItemLocalY) {

        // The select sound plays for every click, including IDs that fall through to the default
        // branch.
        if (resManager.isFX)
            resManager.sndEvntSlct.play();

        switch (pMenuItem.getID()) {
            // play game
            case MENU_PLAY:

                // Ad SDK calls are posted to the Android UI thread, and the counting happens
                // inside the posted runnable; the game scene loads at once without waiting for it.
                resManager.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Post-increment again: with the counter at 0, the ad shows on Play
                        // presses 1, 5, 9 and so on, once every fourth press.
                        if (resManager.cntrAdBuddiz++ % 4 == 0) {
                            AdBuddiz.showAd(resManager.activity);
                        }
                    }
                });

                SceneManager.getInstance().loadGamePlayScene();
                break;

            // open scores scene
            case MENU_SCORE:

                resManager.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        resManager.activity.startAppAd.showAd();
                        // load next ad immediately
                        resManager.activity.startAppAd.loadAd();
                    }
                });

                SceneManager.getInstance().setHighScoreScene();
                break;

            // show the publisher's other games in the market
            case MENU_MORE:
                // If no installed app handles the market: scheme, startActivity throws
                // ActivityNotFoundException.
                Intent intentMore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:\"example+studio\""));
                resManager.activity.startActivity(intentMore);
                break;

            // share the app link
            case MENU_SHARE:

                // Shares an https store link built from a fixed package name, whereas the rate
                // branch reads the package name at runtime.
                String app_url = "https://play.google.com/store/apps/details?id=" +
                        "com.solvevik.football.kicks";

                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT, app_url);
                i.setType("text/plain");
                // createChooser shows the system share picker with this title each time, instead
                // of going straight to a remembered default app.
                resManager.activity.startActivity(Intent.createChooser(i, "Share App"));
                break;

            // open the app's market page for rating
            case MENU_RATE:
                Uri uri = Uri.parse("market://details?id=" + resManager.activity.getPackageName());
                Intent intentRate = new Intent(Intent.ACTION_VIEW, uri);
                resManager.activity.startActivity(intentRate);
                break;

            // turn on/off fx
            case MENU_FX:

                resManager.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Chartboost.showInterstitial("Default");
                    }
                });

                // The flag is flipped first, then the overlay shows when FX are now off, and the
                // new value is persisted.
                resManager.isFX = !resManager.isFX;
                sprFxOff.setVisible(!resManager.isFX);
                resManager.saveGameState();
                break;

            // turn on/off music
            case MENU_MUSIC:

                resManager.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Chartboost.showInterstitial("Default");
                    }
                });

                resManager.isMusic = !resManager.isMusic;
                sprMusicOff.setVisible(!resManager.isMusic);

                // play theme music
                if (resManager.isMusic && !resManager.mscGameTheme.isPlaying()) {

                    // Turning music on starts the looping theme only if it is not already playing.
                    resManager.mscGameTheme.setLooping(true);
                    resManager.mscGameTheme.play();

                } else if (resManager.mscGameTheme.isPlaying()) { // turn off music

                    // Reached whenever the theme is playing after the toggle; pausing and seeking
                    // to 0 rewinds it, so switching music back on restarts the theme from its
                    // beginning.
                    resManager.mscGameTheme.pause();
                    resManager.mscGameTheme.seekTo(0);
                }

                resManager.saveGameState();
                break;

            default:
                // Returning false reports the click to the MenuScene as unhandled.
                return false;
        }

        return true;
    }

    // ==========================================
    // PRIVATE METHODS
    // ==========================================

    private void createBackground() {

        // Full-screen background at the origin; the anonymous subclass enables GL dithering just
        // before drawing, which reduces colour banding.
        this.attachChild(new Sprite(0, 0, resManager.rgnGamePlay[TextureGamePlay.BG_GAME_ID], vbom) {

            @Override
            protected void preDraw(GLState pGLState, Camera pCamera) {

                super.preDraw(pGLState, pCamera);
                pGLState.enableDither();
            }
        });
    }

    private void createSpriteObjects() {

        // Each overlay sits 10 pixels right and down from the button it covers, which is placed in
        // createMainMenuChildScene (FX at 75,645 and music at 155,645).
        sprFxOff = new Sprite(85, 655, resManager.rgnGamePlay[TextureGamePlay.BTN_FX_OFF_ID], vbom);
        sprMusicOff = new Sprite(165, 655, resManager.rgnGamePlay[TextureGamePlay.BTN_MUSIC_OFF_ID], vbom);
    }

    private void createMainMenuChildScene() {

        mnuMain = new MenuScene(bndCamera);
        mnuMain.setPosition(0, 0);

        // Each item scales to 1.2 while selected and back to 1 otherwise; FX and music use their
        // ON textures, and the OFF look comes from the separate overlay sprites.
        IMenuItem itmPlay = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY, resManager.rgnGamePlay[TextureGamePlay.BTN_PLAY_ID], vbom), 1.2f, 1);
        IMenuItem itmScore = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_SCORE, resManager.rgnGamePlay[TextureGamePlay.BTN_SCORE_ID], vbom), 1.2f, 1);
        IMenuItem itmMore = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_MORE, resManager.rgnGamePlay[TextureGamePlay.BTN_MORE_ID], vbom), 1.2f, 1);
        IMenuItem itmShare = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_SHARE, resManager.rgnGamePlay[TextureGamePlay.BTN_SHARE_ID], vbom), 1.2f, 1);
        IMenuItem itmRate = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_RATE, resManager.rgnGamePlay[TextureGamePlay.BTN_RATE_ID], vbom), 1.2f, 1);
        IMenuItem itmFx = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_FX, resManager.rgnGamePlay[TextureGamePlay.BTN_FX_ON_ID], vbom), 1.2f, 1);
        IMenuItem itmMusic = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_MUSIC, resManager.rgnGamePlay[TextureGamePlay.BTN_MUSIC_ON_ID], vbom), 1.2f, 1);

        mnuMain.addMenuItem(itmPlay);
        mnuMain.addMenuItem(itmScore);
        mnuMain.addMenuItem(itmMore);
        mnuMain.addMenuItem(itmShare);
        mnuMain.addMenuItem(itmRate);
        mnuMain.addMenuItem(itmFx);
        mnuMain.addMenuItem(itmMusic);

        // Animations are built before the explicit setPosition calls so that the positions set
        // afterwards override the menu's own layout.
        mnuMain.buildAnimations();
        // Disabling the menu background keeps the parent scene's background sprite visible behind
        // the buttons.
        mnuMain.setBackgroundEnabled(false);

        itmPlay.setPosition(75, 100);
        itmScore.setPosition(75, 205);
        itmMore.setPosition(75, 310);
        itmFx.setPosition(75, 645);
        itmMusic.setPosition(155, 645);
        itmRate.setPosition(235, 645);
        itmShare.setPosition(315, 645);

        mnuMain.setOnMenuItemClickListener(this);

        this.setChildScene(mnuMain);

        // Overlays are attached after the items so they draw above the buttons, and their
        // visibility is synced to the saved flags when the scene is created.
        mnuMain.attachChild(sprFxOff);
        sprFxOff.setVisible(!resManager.isFX);

        mnuMain.attachChild(sprMusicOff);
        sprMusicOff.setVisible(!resManager.isMusic);
    }
}
