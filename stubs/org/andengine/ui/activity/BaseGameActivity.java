/* Stand-in for AndEngine's BaseGameActivity, joined with the Play Games helper as the game expects. On create it
 * makes the engine and its content view; the helper signs in when the activity starts; the first resume creates
 * the game (resources, scene, which the engine then shows, population), and each resume and pause resumes and
 * pauses the game, which starts and stops the engine. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.example.games.basegameutils.GameHelper;

import org.andengine.engine.Engine;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class BaseGameActivity extends Activity implements IGameInterface, GameHelper.GameHelperListener {

    protected Engine mEngine;
    protected RenderSurfaceView mRenderSurfaceView;
    protected GameHelper mHelper;
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private boolean mGameCreated;

    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        this.mEngine = this.onCreateEngine(this.onCreateEngineOptions());
        this.onSetContentView();
        this.mHelper = new GameHelper(this);
    }

    protected abstract void onSetContentView();

    public abstract GoogleApiClient getApiClient();

    @Override
    protected void onStart() {
        super.onStart();
        this.mHelper.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!this.mGameCreated) {
            this.mGameCreated = true;
            this.runStep(() -> this.onCreateResources(() -> this.runStep(() -> this.onCreateScene(pScene -> {
                this.mEngine.setScene(pScene);
                this.runStep(() -> this.onPopulateScene(pScene, () -> { }));
            }))));
        }
        this.onResumeGame();
    }

    private interface Step {

        void run() throws IOException;
    }

    private void runStep(final Step pStep) {
        try {
            pStep.run();
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.onPauseGame();
    }

    @Override
    public void onResumeGame() {
        this.mEngine.start();
    }

    @Override
    public void onPauseGame() {
        this.mEngine.stop();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return this.mVertexBufferObjectManager;
    }

    public TextureManager getTextureManager() {
        return this.mTextureManager;
    }

    public FontManager getFontManager() {
        return this.mFontManager;
    }
}
