package com.solvevik.football.kicks;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.solvevik.football.kicks.mngr.ResManager;
import com.solvevik.football.kicks.mngr.SceneManager;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs GameActivity under Robolectric as a user does: the clock goes on, taps land on the render view in the
 * game's 480x800 coordinates, Back is pressed, the app is paused, resumed and opened again. The tests and the
 * console share it.
 */
public abstract class GameDriver {

    /** The main menu's item ids. */
    protected static final int PLAY = 0, SCORE = 1, MORE = 2, SHARE = 3, RATE = 4, FX = 5, MUSIC = 6;

    protected ActivityController<GameActivity> controller;

    protected GameActivity launch() {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        return controller.get();
    }

    protected void restart() {
        controller.get().finish();
        controller.pause().stop().destroy();
        launch();
    }

    protected void waitSeconds(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
    }

    protected void tap(float x, float y) {
        View view = controller.get().findViewById(R.id.AdSurfaceView);
        float viewX = x * view.getWidth() / 480f, viewY = y * view.getHeight() / 800f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, viewX, viewY, 0));
        }
    }

    protected void tapCentre(Entity entity) {
        tap(entity.getX() + entity.getWidth() / 2, entity.getY() + entity.getHeight() / 2);
    }

    /** Taps the ball where it is, a twentieth of a second apart: the first tap starts the round. */
    protected void kickUps(int taps) {
        for (int i = 0; i < taps; i++) {
            tapCentre(touchAreas().get(0));
            waitSeconds(0.05);
        }
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("pref_data2", Context.MODE_PRIVATE);
    }

    protected void back() {
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The touch areas of the current scene, then those of its child scene. */
    protected static List<Entity> touchAreas() {
        Scene scene = SceneManager.getInstance().getCurrentScene();
        List<Entity> areas = new ArrayList<>(scene.getTouchAreas());
        if (scene.getChildScene() != null) {
            areas.addAll(scene.getChildScene().getTouchAreas());
        }
        return areas;
    }

    protected void tapMenuItem(int id) {
        for (Entity area : touchAreas()) {
            if (area instanceof IMenuItem && ((IMenuItem) area).getID() == id) {
                tapCentre(area);
                return;
            }
        }
        throw new AssertionError("no menu item " + id);
    }

    /** The visible texts of the current scene and its child scene, in the order they were attached. */
    protected static List<Text> texts() {
        List<Text> texts = new ArrayList<>();
        Scene scene = SceneManager.getInstance().getCurrentScene();
        collectTexts(scene, texts);
        if (scene.getChildScene() != null) {
            collectTexts(scene.getChildScene(), texts);
        }
        return texts;
    }

    private static void collectTexts(Entity entity, List<Text> texts) {
        if (entity.isVisible()) {
            if (entity instanceof Text) {
                texts.add((Text) entity);
            }
            for (int i = 0; i < entity.getChildCount(); i++) {
                collectTexts(entity.getChildByIndex(i), texts);
            }
        }
    }

    /** Whether the sprite of the given game sheet region shows in the current scene's child scene. */
    protected static boolean shown(int regionId) {
        Entity menu = SceneManager.getInstance().getCurrentScene().getChildScene();
        for (int i = 0; i < menu.getChildCount(); i++) {
            Entity child = menu.getChildByIndex(i);
            if (child instanceof Sprite && ((Sprite) child).getTextureRegion() == ResManager.getInstance().rgnGamePlay[regionId]) {
                return child.isVisible();
            }
        }
        throw new AssertionError("no sprite of region " + regionId);
    }

    /** How often the stand-in with this log tag logged this message. */
    protected static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
    }
}
