/*
 * Opens the high score scene from the main menu before each test. Then it checks the scene's texts
 * and the leaderboards screen and ads it opens, and that Back leaves a main menu whose items still
 * work.
 */
package com.solvevik.football.kicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.solvevik.football.kicks.mngr.SceneManager;
import com.solvevik.football.kicks.mngr.SceneManager.SceneType;

import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HighScoreTest extends GameDriver {

    private GameActivity activity;

    @Before
    public void openHighScore() {
        activity = launch();
        waitSeconds(2.1);
        // Cleared so the checks below see only what the Score tap starts.
        shadowOf(activity).clearNextStartedActivities();
        tapMenuItem(SCORE);
    }

    @Test
    public void showsTheHighScoreAndOpensTheLeaderboards() {
        assertEquals(SceneType.SCENE_HIGH_SCORE, SceneManager.getInstance().getCurrentSceneType());
        List<Text> texts = texts();
        assertEquals("HIGH SCORE", texts.get(0).getText());
        // Fresh preferences, so the saved high score reads 0.
        assertEquals("0", texts.get(1).getText());
        for (Text text : texts) {
            // x plus half the width is each text's centre, which must sit at 240, the middle of
            // the 480-wide game screen.
            assertEquals(240, text.getX() + text.getWidth() / 2, 0.01);
        }
        ShadowActivity.IntentForResult leaderboards = shadowOf(activity).getNextStartedActivityForResult();
        // Exactly one activity was started for a result: the leaderboards, with request code 10.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", leaderboards.intent.getAction());
        assertEquals(10, leaderboards.requestCode);
        assertEquals(View.VISIBLE, activity.adViewAdMobBannerLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.adStartApp.getVisibility());
        assertEquals(1, logged("StartAppAd", "showAd"));
    }

    @Test
    public void backReturnsToAWorkingMainMenu() {
        back();
        assertEquals(SceneType.SCENE_MAIN_MENU, SceneManager.getInstance().getCurrentSceneType());
        // More still starting a view intent shows that the menu's touch areas work after Back.
        tapMenuItem(MORE);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
