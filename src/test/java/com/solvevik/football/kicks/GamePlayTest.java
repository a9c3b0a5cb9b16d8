/*
 * Plays rounds of kick-ups from the main menu and checks the current, last and high score texts,
 * the saved high score, the leaderboard submission and the sounds, and what Back does mid-round.
 */
package com.solvevik.football.kicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.solvevik.football.kicks.mngr.ResManager;
import com.solvevik.football.kicks.mngr.SceneManager;
import com.solvevik.football.kicks.mngr.SceneManager.SceneType;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class GamePlayTest extends GameDriver {

    /** From the main menu into the game, with the ball come to rest on the ground. */
    private void play() {
        launch();
        // 2.1 s passes the splash screen, and 1.5 s after Play lets loading end and the ball come
        // to rest.
        waitSeconds(2.1);
        tapMenuItem(PLAY);
        waitSeconds(1.5);
    }

    /** Current, last and high score. */
    private static List<String> scores() {
        return texts().stream().map(Text::getText).map(CharSequence::toString).collect(Collectors.toList());
    }

    @Test
    public void aRoundScoresEachKickAfterTheFirstAndEndsOnTheBounce() {
        play();
        // Four taps: the first starts the round and the other three score, so current is 3 while
        // last and high stay 0.
        kickUps(4);
        assertEquals(List.of("3", "0", "0"), scores());
        // Three seconds let the ball reach the ground, ending the round: current resets to 0 and 3
        // becomes both the last and the high score.
        waitSeconds(3);
        assertEquals(List.of("0", "3", "3"), scores());
        assertEquals(3, prefs().getInt("key_scr_high", 0));
        assertEquals(1, logged("Leaderboards", "submitScore YOUR_LEADERBOARD_ID 3"));
        assertEquals(4, logged("Sound", "play sfx/event_kick.ogg"));
    }

    @Test
    public void aLowerRoundKeepsTheSavedHighScore() {
        prefs().edit().putInt("key_scr_high", 5).commit();
        play();
        // Three taps give 2 points, below the saved 5, so the high score stays and 2 is never
        // submitted.
        kickUps(3);
        waitSeconds(3);
        assertEquals(List.of("0", "2", "5"), scores());
        assertEquals(5, prefs().getInt("key_scr_high", 0));
        assertEquals(0, logged("Leaderboards", "submitScore YOUR_LEADERBOARD_ID 2"));
    }

    @Test
    public void backSettlesTheScoreAndReturnsToTheMenu() {
        play();
        kickUps(3);
        back();
        // Checked right after Back with no wait: the round's 2 points are saved and the crowd is
        // stopped and rewound at once, while the scene changes only later.
        assertEquals(2, prefs().getInt("key_scr_high", 0));
        assertFalse(ResManager.getInstance().mscCrowd.isPlaying());
        assertEquals(1, logged("Music", "seekTo 0 mfx/msc_crowd.ogg"));
        waitSeconds(0.15);
        assertEquals(SceneType.SCENE_LOADING, SceneManager.getInstance().getCurrentSceneType());
        waitSeconds(0.15);
        assertEquals(SceneType.SCENE_MAIN_MENU, SceneManager.getInstance().getCurrentSceneType());
        assertEquals(1, logged("PhysicsWorld", "dispose"));
    }
}
