/* Stand-in for AndEngine's IMenuItem: an Entity of a MenuScene with an id, told when it is selected. */
package org.andengine.entity.scene.menu.item;

public interface IMenuItem {

    int getID();

    float getX();

    float getY();

    float getWidth();

    float getHeight();

    void setPosition(float pX, float pY);

    void onSelected();

    void onUnselected();
}
