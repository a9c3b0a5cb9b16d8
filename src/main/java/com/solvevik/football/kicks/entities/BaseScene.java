/*
 * Common base for every scene: it gathers the shared engine objects from ResManager, then builds
 * the scene and asks for its ads. Subclasses supply creation, back-key handling, type, disposal
 * and ad display.
 */
package com.solvevik.football.kicks.entities;

import android.app.Activity;

import com.solvevik.football.kicks.mngr.ResManager;
import com.solvevik.football.kicks.mngr.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {

    protected ResManager resManager;
    protected Engine engine;
    protected Activity activity;
    protected VertexBufferObjectManager vbom;
    protected BoundCamera bndCamera;

    /**
     * ResManager.prepareManager must have run first. createScene runs before subclass field
     * initializers, so inside it those fields are still unassigned. showAds is posted to the UI
     * thread because ad views are Android views.
     */
    public BaseScene() {
        this.resManager = ResManager.getInstance();
        this.engine = resManager.engine;
        this.activity = resManager.activity;
        this.vbom = resManager.vbom;
        this.bndCamera = resManager.bndCamera;

        createScene();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showAds();
            }
        });
    }

    public abstract void createScene();

    public abstract void onBackKeyPressed();

    public abstract SceneManager.SceneType getSceneType();

    public abstract void disposeScene();

    public abstract void showAds();

}
