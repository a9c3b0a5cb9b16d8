/* Stand-in for AndEngine's IGameInterface: the steps by which the activity builds and runs the game. */
package org.andengine.ui;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

import java.io.IOException;

/**
 * Lacks AndEngine's onGameCreated, onReloadResources, onDestroyResources and onGameDestroyed
 * steps.
 */
public interface IGameInterface {

    EngineOptions onCreateEngineOptions();

    Engine onCreateEngine(EngineOptions pEngineOptions);

    void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException;

    void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws IOException;

    void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException;

    void onResumeGame();

    void onPauseGame();

    interface OnCreateResourcesCallback {

        void onCreateResourcesFinished();
    }

    interface OnCreateSceneCallback {

        void onCreateSceneFinished(Scene pScene);
    }

    interface OnPopulateSceneCallback {

        void onPopulateSceneFinished();
    }
}
