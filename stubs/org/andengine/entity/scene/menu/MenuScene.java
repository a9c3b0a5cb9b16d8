/* Stand-in for AndEngine's MenuScene: its items are children and touch areas. A touch down on an item selects
 * it, a touch up on the selected item unselects it and hands it to the click listener. */
package org.andengine.entity.scene.menu;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene {

    private IOnMenuItemClickListener mOnMenuItemClickListener;
    private IMenuItem mSelectedMenuItem;

    public MenuScene(final Camera pCamera) {
    }

    public void addMenuItem(final IMenuItem pMenuItem) {
        this.attachChild((Entity) pMenuItem);
        this.registerTouchArea((Entity) pMenuItem);
    }

    /** The game places every item itself afterwards, so there is no layout to build. */
    public void buildAnimations() {
    }

    /** The stand-in draws no background. */
    public void setBackgroundEnabled(final boolean pEnabled) {
    }

    public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
        this.mOnMenuItemClickListener = pOnMenuItemClickListener;
    }

    @Override
    public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
        final float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
        final IMenuItem menuItem = (IMenuItem) this.getTouchAreaAt(x, y);
        final IMenuItem selectedMenuItem = this.mSelectedMenuItem;
        if (selectedMenuItem != null) {
            selectedMenuItem.onUnselected();
            this.mSelectedMenuItem = null;
        }
        if (pSceneTouchEvent.isActionDown() && menuItem != null) {
            menuItem.onSelected();
            this.mSelectedMenuItem = menuItem;
        } else if (pSceneTouchEvent.isActionUp() && menuItem != null && menuItem == selectedMenuItem) {
            return this.mOnMenuItemClickListener.onMenuItemClicked(this, menuItem, x - menuItem.getX(), y - menuItem.getY());
        }
        return menuItem != null;
    }

    public interface IOnMenuItemClickListener {

        boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
    }
}
