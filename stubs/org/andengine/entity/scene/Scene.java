/* Stand-in for AndEngine's Scene: an Entity with touch areas and a child scene. A touch goes to the child scene
 * when there is one, else to the touch areas under it, topmost first, until one takes it. The child scene is
 * updated after the scene itself. */
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.List;

public class Scene extends Entity {

    private final List<Entity> mTouchAreas = new ArrayList<>();
    private Scene mChildScene;

    public void registerTouchArea(final Entity pTouchArea) {
        this.mTouchAreas.add(pTouchArea);
    }

    public List<Entity> getTouchAreas() {
        return this.mTouchAreas;
    }

    public Scene getChildScene() {
        return this.mChildScene;
    }

    public void setChildScene(final Scene pChildScene) {
        this.mChildScene = pChildScene;
    }

    public void clearChildScene() {
        this.mChildScene = null;
    }

    /** The topmost touch area under the point, or null. */
    protected Entity getTouchAreaAt(final float pX, final float pY) {
        for (int i = this.mTouchAreas.size() - 1; i >= 0; i--) {
            if (this.mTouchAreas.get(i).contains(pX, pY)) {
                return this.mTouchAreas.get(i);
            }
        }
        return null;
    }

    public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
        if (this.mChildScene != null) {
            return this.mChildScene.onSceneTouchEvent(pSceneTouchEvent);
        }
        final float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
        for (int i = this.mTouchAreas.size() - 1; i >= 0; i--) {
            final Entity area = this.mTouchAreas.get(i);
            if (area.contains(x, y) && area.onAreaTouched(pSceneTouchEvent, x - area.getX(), y - area.getY())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        super.onUpdate(pSecondsElapsed);
        if (this.mChildScene != null) {
            this.mChildScene.onUpdate(pSecondsElapsed);
        }
    }
}
