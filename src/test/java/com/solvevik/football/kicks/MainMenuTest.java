/*
 * Starts at the main menu before each test and taps its items. Play goes through loading into the
 * game, and More, Share and Rate start store intents. FX and Music toggle their marks and
 * settings. A run of plays counts the ads shown, and Back ends the process.
 */
package com.solvevik.football.kicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.solvevik.football.kicks.mngr.ResManager;
import com.solvevik.football.kicks.mngr.SceneManager;
import com.solvevik.football.kicks.mngr.SceneManager.SceneType;
import com.solvevik.football.kicks.texture.TextureGamePlay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends GameDriver {

    private GameActivity activity;

    @Before
    public void openMainMenu() {
        activity = launch();
        waitSeconds(2.1);
    }

    private Intent nextStarted() {
        // Takes the next activity started with startActivity off the queue, or null when none is
        // left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void playShowsLoadingThenTheGame() {
        tapMenuItem(PLAY);
        // The tap sets the loading scene at once; 0.15 s later the game is in place, with the ball
        // as its one touch area.
        assertEquals(SceneType.SCENE_LOADING, SceneManager.getInstance().getCurrentSceneType());
        waitSeconds(0.15);
        assertEquals(SceneType.SCENE_GAME_PLAY, SceneManager.getInstance().getCurrentSceneType());
        assertEquals(1, touchAreas().size());
        assertEquals(1, logged("Sound", "play sfx/event_slct.ogg"));
    }

    @Test
    public void moreShareAndRateOpenTheStore() {
        tapMenuItem(MORE);
        Intent more = nextStarted();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // More opens a store search through a view intent.
        assertEquals("market://search?q=pub:\"example+studio\"", more.getDataString());

        tapMenuItem(SHARE);
        // Share sends plain text with the store page, wrapped in a chooser titled Share App.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share App", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.solvevik.football.kicks", share.getStringExtra(Intent.EXTRA_TEXT));

        tapMenuItem(RATE);
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.solvevik.football.kicks", rate.getDataString());
    }

    @Test
    public void fxTogglesItsMarkAndSettingAndSoundFollows() {
        tapMenuItem(FX);
        assertTrue(shown(TextureGamePlay.BTN_FX_OFF_ID));
        // getBoolean defaults to true here, so false proves the setting was written; the check
        // after the second tap works the opposite way.
        assertFalse(prefs().getBoolean("key_game_fx", true));
        tapMenuItem(FX);
        assertFalse(shown(TextureGamePlay.BTN_FX_OFF_ID));
        assertTrue(prefs().getBoolean("key_game_fx", false));
        // The second tap came while effects were off.
        assertEquals(1, logged("Sound", "play sfx/event_slct.ogg"));
        // An interstitial is asked for on each toggle, whichever way it goes.
        assertEquals(2, logged("Chartboost", "showInterstitial Default"));
    }

    @Test
    public void musicTogglesTheThemeItsMarkAndSetting() {
        tapMenuItem(MUSIC);
        assertFalse(ResManager.getInstance().mscGameTheme.isPlaying());
        // Turning music off stops the theme and rewinds it to the start.
        assertEquals(1, logged("Music", "seekTo 0 mfx/msc_theme.ogg"));
        assertTrue(shown(TextureGamePlay.BTN_MUSIC_OFF_ID));
        assertFalse(prefs().getBoolean("key_game_music", true));
        tapMenuItem(MUSIC);
        assertTrue(ResManager.getInstance().mscGameTheme.isPlaying());
        assertFalse(shown(TextureGamePlay.BTN_MUSIC_OFF_ID));
        assertTrue(prefs().getBoolean("key_game_music", false));
        assertEquals(2, logged("Chartboost", "showInterstitial Default"));
    }

    @Test
    public void adsFollowTheirCadenceOverSixMenusAndFivePlays() {
        // Each pass is Play, 0.15 s to reach the game, Back, then 0.3 s to be back on the menu;
        // with the first menu, that makes six menus and five plays.
        for (int play = 1; play <= 5; play++) {
            tapMenuItem(PLAY);
            waitSeconds(0.15);
            back();
            waitSeconds(0.3);
        }
        assertEquals(SceneType.SCENE_MAIN_MENU, SceneManager.getInstance().getCurrentSceneType());
        // Over this run each ad network was shown twice, and the interstitial was loaded twice.
        assertEquals(2, logged("AdBuddiz", "showAd"));
        assertEquals(2, logged("InterstitialAd", "show"));
        assertEquals(2, logged("InterstitialAd", "loadAd"));
        assertEquals(2, logged("StartAppAd", "showAd"));
        assertEquals(View.VISIBLE, activity.adViewAdMobBannerLayout.getVisibility());
        // Back on the menu, the banner is shown and the StartApp view is hidden.
        assertEquals(View.GONE, activity.adStartApp.getVisibility());
    }

    @Test
    public void backEndsTheProcess() {
        SecurityManager previous = System.getSecurityManager();
        // Back on the main menu calls System.exit; this manager turns that call into a
        // SecurityException carrying the status, so the test JVM lives on, and it allows every
        // other check.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            back();
            fail("Back on the main menu did not exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored even on failure so later tests run without it.
            System.setSecurityManager(previous);
        }
    }
}
