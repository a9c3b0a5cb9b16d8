/*
 * Starts the game once and prints its state. It then reads standard input line by line until the
 * input ends. Each recognised command goes to the shared driver's wait, tap, Back, lifecycle or
 * restart step, and the state is printed again. A line that names no command, or lacks a number it
 * needs, prints the usage and no report. Each report empties the queue of activities started since
 * the last one, so every started activity is printed once.
 */
package com.solvevik.football.kicks;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solvevik.football.kicks.mngr.SceneManager;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start: plays the game from standard input, one command a line (wait S, tap X Y, back, pause, resume,
 * restart), and after each prints the scene, its visible texts, its touch areas and the activities the game
 * started. The Android log goes to standard output. It reads standard input, so surefire never runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameConsole extends GameDriver {

    @Test
    public void play() throws Exception {
        // Set before launch so the log lines of start-up print too, in order with the reports.
        ShadowLog.stream = System.out;
        launch();
        report();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            // A blank line splits to one empty word, which falls to the default case.
            String[] words = line.trim().split("\\s+");
            System.out.println("> " + line.trim());
            try {
                switch (words[0]) {
                    // For example, wait 2.1 moves the main looper's clock on by 2100 ms, enough to
                    // pass the splash screen.
                    case "wait": waitSeconds(Double.parseDouble(words[1])); break;
                    case "tap": tap(Float.parseFloat(words[1]), Float.parseFloat(words[2])); break;
                    case "back": back(); break;
                    case "pause": controller.pause(); break;
                    case "resume": controller.resume(); break;
                    case "restart": restart(); break;
                    default: System.out.println("commands: wait S | tap X Y | back | pause | resume | restart"); continue;
                }
            } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
                System.out.println("commands: wait S | tap X Y | back | pause | resume | restart");
                continue;
            }
            report();
        }
    }

    private void report() {
        System.out.println("scene: " + SceneManager.getInstance().getCurrentSceneType());
        for (Text text : texts()) {
            System.out.printf("text \"%s\" at %.0f,%.0f%n", text.getText(), text.getX(), text.getY());
        }
        for (Entity area : touchAreas()) {
            String name = area instanceof IMenuItem ? " menu item " + ((IMenuItem) area).getID() : "";
            System.out.printf("touch area%s: x %.0f y %.0f w %.0f h %.0f%n", name, area.getX(), area.getY(), area.getWidth(), area.getHeight());
        }
        ShadowActivity.IntentForResult started;
        // Each call takes the next recorded activity off the queue, so the loop empties it and the
        // next report shows only new ones.
        while ((started = shadowOf(controller.get()).getNextStartedActivityForResult()) != null) {
            System.out.println("started " + describe(started.intent) + ", request code " + started.requestCode);
        }
    }

    /**
     * Recurses into EXTRA_INTENT, so a chooser prints with the intent it wraps nested inside;
     * absent values print as null.
     */
    private static String describe(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return "{action " + intent.getAction() + ", data " + intent.getData() + ", type " + intent.getType()
                + ", title " + intent.getStringExtra(Intent.EXTRA_TITLE) + ", text " + intent.getStringExtra(Intent.EXTRA_TEXT)
                + (inner == null ? "" : ", intent " + describe(inner)) + "}";
    }
}
