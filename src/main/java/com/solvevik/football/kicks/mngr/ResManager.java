/*
 * Single shared holder for engine references, player settings, scores and loaded assets.
 * prepareManager must run first: it stores the engine, activity, camera and buffer manager, opens
 * the preferences and sets defaults. loadGameState then overwrites the settings from storage, and
 * saveGameState or saveGameScore write them back. Each scene stage has a load and unload pair,
 * which SceneManager calls before building a scene and after disposing one.
 */
package com.solvevik.football.kicks.mngr;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvevik.football.kicks.GameActivity;
import com.solvevik.football.kicks.texture.TexturePackerRegion;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResManager {

    public GameActivity activity;
    public Engine engine;
    public VertexBufferObjectManager vbom;
    public BoundCamera bndCamera;
    /**
     * These are boxed Booleans that stay null until prepareManager sets them, so reading them
     * earlier fails on unboxing.
     */
    public Boolean isFX, isMusic;
    public int cntrBigAd, scrHigh, scrLast, cntrAdBuddiz;

    public Sound sndEvntSlct, sndEvntKick;

    public Music mscGameTheme, mscCrowd;

    public ITextureRegion rgnGamePlay[];
    public ITextureRegion rgnSplash[];
    public Font fntGameStats, fntGameScore;

    private SharedPreferences sharedPrefGameState;
    private SharedPreferences.Editor editorGameState;

    /**
     * Category bits for collision filtering. Each uses its own bit, so masks are built by OR.
     */
    public final short CB_BOUNDARY = 0x0001;// = 00001
    public final short CB_HURDLES = 0x0004;// = 00100
    public final short CB_TYRE = 0x0008;// = 01000
    public final short CB_CARFRAME = 0x0010;// = 10000
    /**
     * 0x0001 | 0x0004 | 0x0008 | 0x0010 gives 0x001D, matching all four categories.
     */
    public final short MB_SORROUNDINGS = CB_BOUNDARY | CB_HURDLES | CB_TYRE | CB_CARFRAME;// = 11101
    /**
     * The surroundings mask without CB_TYRE: 0x0001 | 0x0004 | 0x0010 gives 0x0015.
     */
    public final short MB_CAR = CB_BOUNDARY | CB_HURDLES | CB_CARFRAME;// = 10101
    public final short NUM_CARS = 12;
    public final short NUM_TRACKS = 8;
    /**
     * Created eagerly when the class loads; getInstance returns this object even though the
     * constructor is public.
     */
    private static final ResManager INSTANCE = new ResManager();

    public ResManager() {

    }

    public static ResManager getInstance() {

        return INSTANCE;
    }

    public static void prepareManager(GameActivity activity, Engine engine, BoundCamera bndCamera, VertexBufferObjectManager vbom) {
        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().bndCamera = bndCamera;
        getInstance().vbom = vbom;

        // Both calls name the same preferences file, so the editor writes to the store that
        // loadGameState reads.
        getInstance().sharedPrefGameState = activity.getSharedPreferences("pref_data2", Context.MODE_PRIVATE);
        getInstance().editorGameState = activity.getSharedPreferences("pref_data2", Context.MODE_PRIVATE).edit();

        // These defaults hold only until loadGameState replaces them.
        getInstance().scrHigh = 0;
        getInstance().scrLast = 0;

        getInstance().isFX = false;
        getInstance().isMusic = false;

        getInstance().cntrAdBuddiz = 0;
        getInstance().cntrBigAd = 0;
    }

    public void loadGameState() {
        // Missing keys fall back to a high score of 0 with effects and music on, so a first run
        // starts with sound enabled.
        scrHigh = sharedPrefGameState.getInt("key_scr_high", 0);
        isFX = sharedPrefGameState.getBoolean("key_game_fx", true);
        isMusic = sharedPrefGameState.getBoolean("key_game_music", true);
    }

    public void saveGameState() {
        editorGameState.putInt("key_scr_high", scrHigh);
        editorGameState.putBoolean("key_game_fx", isFX);
        editorGameState.putBoolean("key_game_music", isMusic);
        // commit writes synchronously on the calling thread.
        editorGameState.commit();
    }

    public void saveGameScore(int currHighScore) {
        // No comparison is made here, so passing a lower score replaces the stored record.
        ResManager.getInstance().scrHigh = currHighScore;
        editorGameState.putInt("key_scr_high", scrHigh);
        editorGameState.commit();
    }

    public void loadSharedResources() {
        // One IOException skips the rest of the audio in this block and leaves those fields unset;
        // loading then carries on with fonts.
        try {
            sndEvntSlct = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/event_slct.ogg");
            sndEvntKick = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/event_kick.ogg");

            mscGameTheme = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "mfx/msc_theme.ogg");
            mscCrowd = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "mfx/msc_crowd.ogg");
        } catch (IOException e) {
            e.printStackTrace();
        }

        FontFactory.setAssetBasePath("font/");

        // Atlas sizes follow the fonts: 256 by 256 for the 30-pixel stats font and 512 by 512 for
        // the 170-pixel score font.
        ITexture statsFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        fntGameStats = FontFactory.createFromAsset(activity.getFontManager(), statsFontTexture, activity.getAssets(), "stark.otf", 30, true, android.graphics.Color.BLACK);
        // load uploads the atlas so the font can be drawn.
        fntGameStats.load();

        ITexture scoreFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        fntGameScore = FontFactory.createFromAsset(activity.getFontManager(), scoreFontTexture, activity.getAssets(), "impact.ttf", 170, true, android.graphics.Color.WHITE);
        fntGameScore.load();

        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

        // Builds the ids 0 through 12 for the thirteen regions requested from the gameplay atlas
        // description.
        int[] imgIds = new int[13];
        for(int i =0; i< 13;i++){
            imgIds[i] = i;
        }

        TexturePackerRegion myRegion = new TexturePackerRegion(
                activity,"gfx/","texture_gameplay.xml", imgIds);
        rgnGamePlay = myRegion.getTxtRegionList();
    }

    public void unloadSharedResources() {
        // References are nulled after release, so a later load creates fresh objects. The fonts
        // are unloaded but kept.
        sndEvntSlct.release();
        sndEvntSlct = null;
        sndEvntKick.release();
        sndEvntKick = null;

        mscGameTheme.release();
        mscGameTheme = null;
        mscCrowd.release();
        mscCrowd = null;

        fntGameStats.unload();
        fntGameScore.unload();

        rgnGamePlay = null;
    }

    public void loadSplashResources() {
        loadSplashGraphics();
        loadSplashAudio();
    }

    public void unloadSplashResources() {
        // Only drops the array reference.
        rgnSplash = null;
    }

    private void loadSplashGraphics() {
        // A one-element array, so it holds the single id 0.
        int[] imgIds = new int[1];
        TexturePackerRegion myRegion = new TexturePackerRegion(
                activity,"gfx/","texture_splash.xml", imgIds);
        rgnSplash = myRegion.getTxtRegionList();
    }

    private void loadSplashAudio() {

    }

    public void loadLoadingSceneResources() {

    }

    public void unloadLoadingSceneResources() {

    }

    /**
     * SceneManager calls this before each MainMenuScene is constructed.
     */
    public void loadMainMenuResources() {
        loadMainMenuGraphics();
        loadMainMenuAudio();
        loadMainMenuFonts();
    }

    public void unloadMainMenuResources() {

    }

    private void loadMainMenuGraphics() {

    }

    private void loadMainMenuAudio() {

    }

    private void loadMainMenuFonts() {

    }

    public void loadHighScoreResources() {

    }

    public void unloadHighScoreResources() {

    }

    /**
     * Called from a timer callback in SceneManager just before GamePlayScene is constructed.
     */
    public void loadGamePlayResources() {
        loadGamePlayGraphics();
        loadGamePlayFonts();
        loadGamePlayAudio();
    }

    public void unloadGamePlayResources() {

    }

    private void loadGamePlayGraphics() {

    }

    private void loadGamePlayFonts() {

    }

    private void loadGamePlayAudio() {

    }

}
