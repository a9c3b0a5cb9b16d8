/*
 * Single holder of the scene instances and of which one the engine shows. Startup runs
 * createSplashScene, then createMainMenuScene, which builds the loading, high score and main menu
 * scenes and discards the splash. A move into or out of gameplay first shows the loading scene and
 * disposes the old one. It then loads resources and builds the next scene in a 0.1-second timer
 * callback, so the loading scene is on screen during the work. Each scene's resources are loaded
 * before its constructor runs, because BaseScene builds itself in the constructor.
 */
package com.solvevik.football.kicks.mngr;

import com.solvevik.football.kicks.entities.BaseScene;
import com.solvevik.football.kicks.scene.GamePlayScene;
import com.solvevik.football.kicks.scene.HighScoreScene;
import com.solvevik.football.kicks.scene.LoadingScene;
import com.solvevik.football.kicks.scene.MainMenuScene;
import com.solvevik.football.kicks.scene.SplashScene;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface;

public class SceneManager {
    /**
     * Starts as splash because createSplashScene sets currentScene without calling setScene.
     */
    private SceneType currentSceneType = SceneType.SCENE_SPLASH;
    private BaseScene splashScene, loadingScene, mainMenuScene, highScoreScene, gamePlayScene;
    private BaseScene currentScene;
    private static final SceneManager INSTANCE = new SceneManager();

    public enum SceneType {
        SCENE_SPLASH,
        SCENE_LOADING,
        SCENE_MAIN_MENU,
        SCENE_HIGH_SCORE,
        SCENE_GAME_PLAY
    }

    public static SceneManager getInstance() {

        return INSTANCE;
    }

    public SceneType getCurrentSceneType() {

        return currentSceneType;
    }

    public BaseScene getCurrentScene() {

        return currentScene;
    }

    /**
     * Tells the engine first, then records the scene and reads its type from it.
     */
    public void setScene(BaseScene scene) {
        ResManager.getInstance().engine.setScene(scene);
        currentScene = scene;
        currentSceneType = scene.getSceneType();
    }

    /**
     * Maps a type to the stored instance of that kind, so that scene must already have been
     * created.
     */
    public void setScene(SceneType sceneType) {
        switch (sceneType) {
            case SCENE_SPLASH:
                setScene(splashScene);
                break;
            case SCENE_LOADING:
                setScene(loadingScene);
                break;
            case SCENE_MAIN_MENU:
                setScene(mainMenuScene);
                break;
            case SCENE_HIGH_SCORE:
                setScene(highScoreScene);
                break;
            case SCENE_GAME_PLAY:
                setScene(gamePlayScene);
                break;
            default:
                break;
        }
    }

    public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
        ResManager.getInstance().loadSplashResources();
        splashScene = new SplashScene();
        // The engine receives this scene through the callback rather than through setScene.
        currentScene = splashScene;
        pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
    }

    private void disposeSplashScene() {
        ResManager.getInstance().unloadSplashResources();
        splashScene.disposeScene();
        splashScene = null;
    }

    public void createMainMenuScene() {
        // Settings load before the shared assets and scenes, so the scenes built here see the
        // stored values.
        ResManager.getInstance().loadGameState();
        ResManager.getInstance().loadSharedResources();
        ResManager.getInstance().loadLoadingSceneResources();
        loadingScene = new LoadingScene();
        ResManager.getInstance().loadHighScoreResources();
        highScoreScene = new HighScoreScene();
        ResManager.getInstance().loadMainMenuResources();
        mainMenuScene = new MainMenuScene();

        // Switches away before disposing the splash, so the engine is not left showing a disposed
        // scene.
        setScene(mainMenuScene);
        disposeSplashScene();
    }

    public void loadMainMenuSceneOnGameComplete() {
        setScene(loadingScene);
        gamePlayScene.disposeScene();
        // Handlers are cleared before the timer is registered; the other order would clear the
        // timer too.
        ResManager.getInstance().engine.clearUpdateHandlers();
        ResManager.getInstance().unloadGamePlayResources();
        // The 0.1-second delay lets the loading scene draw before the main menu is rebuilt.
        ResManager.getInstance().engine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                ResManager.getInstance().engine.unregisterUpdateHandler(pTimerHandler);
                ResManager.getInstance().loadHighScoreResources();
                ResManager.getInstance().loadMainMenuResources();
                mainMenuScene = new MainMenuScene();
                setScene(mainMenuScene);
            }
        }));
    }

    public void setMainMenuScene() {
        // Disposes whatever scene is current, drops all update handlers and builds a new menu each
        // time.
        getCurrentScene().disposeScene();
        ResManager.getInstance().engine.clearUpdateHandlers();
        mainMenuScene = new MainMenuScene();
        setScene(mainMenuScene);
    }

    public void setHighScoreScene() {
        // Same pattern as setMainMenuScene, but it rebuilds the high score scene.
        getCurrentScene().disposeScene();
        ResManager.getInstance().engine.clearUpdateHandlers();
        highScoreScene = new HighScoreScene();
        setScene(highScoreScene);
    }

    public void loadGamePlayScene() {
        // The loading scene stays alive across transitions; here the menu is disposed and gameplay
        // is built after 0.1 seconds.
        setScene(loadingScene);
        mainMenuScene.disposeScene();
        ResManager.getInstance().unloadMainMenuResources();
        ResManager.getInstance().unloadHighScoreResources();
        ResManager.getInstance().engine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                ResManager.getInstance().engine.unregisterUpdateHandler(pTimerHandler);
                ResManager.getInstance().loadGamePlayResources();
                gamePlayScene = new GamePlayScene();
                setScene(gamePlayScene);
            }
        }));
    }

}
