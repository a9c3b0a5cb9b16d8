/* Stand-in for AndEngine's ScaleMenuItemDecorator: stands in the menu for the item it wraps, with that item's
 * id and size, scaled while it is selected. */
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;

public class ScaleMenuItemDecorator extends Entity implements IMenuItem {

    private final IMenuItem mMenuItem;
    private final float mSelectedScale, mUnselectedScale;

    public ScaleMenuItemDecorator(final IMenuItem pMenuItem, final float pSelectedScale, final float pUnselectedScale) {
        super(0, 0, pMenuItem.getWidth(), pMenuItem.getHeight());
        this.mMenuItem = pMenuItem;
        this.mSelectedScale = pSelectedScale;
        this.mUnselectedScale = pUnselectedScale;
    }

    @Override
    public int getID() {
        return this.mMenuItem.getID();
    }

    @Override
    public void onSelected() {
        this.setScale(this.mSelectedScale);
    }

    @Override
    public void onUnselected() {
        this.setScale(this.mUnselectedScale);
    }
}
