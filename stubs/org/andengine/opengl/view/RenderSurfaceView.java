/* Stand-in for AndEngine's RenderSurfaceView: a plain View (nothing is rendered) whose touches go to the engine. */
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

public class RenderSurfaceView extends View {

    public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public void setRenderer(final Engine pEngine, final IGameInterface pGameInterface) {
        this.setOnTouchListener(pEngine);
    }
}
