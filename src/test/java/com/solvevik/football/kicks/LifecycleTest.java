/*
 * Checks that pausing and resuming stop and restart only the music that was playing, in the game
 * and in the menu. Also checks that the sound settings and the high score survive opening the app
 * again.
 */
package com.solvevik.football.kicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvevik.football.kicks.mngr.ResManager;
import com.solvevik.football.kicks.texture.TextureGamePlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest extends GameDriver {

    @Test
    public void pauseAndResumeKeepTheMusicThatWasPlaying() {
        launch();
        waitSeconds(2.1);
        tapMenuItem(PLAY);
        waitSeconds(0.15);
        ResManager res = ResManager.getInstance();
        // In the game both the crowd and the theme play, so both stop on pause and both return on
        // resume.
        controller.pause();
        assertFalse(res.mscCrowd.isPlaying());
        assertFalse(res.mscGameTheme.isPlaying());
        controller.resume();
        assertTrue(res.mscCrowd.isPlaying());
        assertTrue(res.mscGameTheme.isPlaying());

        back();
        waitSeconds(0.3);
        controller.pause();
        assertFalse(res.mscGameTheme.isPlaying());
        controller.resume();
        assertTrue(res.mscGameTheme.isPlaying());
        // In the menu only the theme comes back; the crowd stays off.
        assertFalse(res.mscCrowd.isPlaying());

        tapMenuItem(MUSIC);
        controller.pause();
        controller.resume();
        // With music turned off, resuming leaves the theme silent.
        assertFalse(res.mscGameTheme.isPlaying());
    }

    @Test
    public void openingTheAppAgainFindsTheSettingsAndHighScore() {
        launch();
        waitSeconds(2.1);
        tapMenuItem(FX);
        tapMenuItem(MUSIC);
        tapMenuItem(PLAY);
        waitSeconds(1.5);
        kickUps(3);
        back();
        waitSeconds(0.3);

        // Finishes and destroys the activity, then builds a new one that reads the same
        // preferences: effects and music off, and a high score of 2 from three taps.
        restart();
        waitSeconds(2.1);
        assertTrue(shown(TextureGamePlay.BTN_FX_OFF_ID));
        assertTrue(shown(TextureGamePlay.BTN_MUSIC_OFF_ID));
        assertFalse(ResManager.getInstance().mscGameTheme.isPlaying());
        tapMenuItem(SCORE);
        assertEquals("2", texts().get(1).getText());
    }
}
