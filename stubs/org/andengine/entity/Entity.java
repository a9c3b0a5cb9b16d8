/* Stand-in for AndEngine's Entity: a node of the scene tree with position, size, visibility, alpha, colour and
 * scale, its children and its update handlers. Nothing is drawn. */
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

import java.util.ArrayList;
import java.util.List;

public class Entity {

    private final List<Entity> mChildren = new ArrayList<>();
    private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();
    private Entity mParent;
    private float mX, mY, mWidth, mHeight, mAlpha = 1, mScale = 1;
    private boolean mVisible = true;
    private Color mColor;

    public Entity() {
    }

    public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
        this.mX = pX;
        this.mY = pY;
        this.mWidth = pWidth;
        this.mHeight = pHeight;
    }

    public float getX() {
        return this.mX;
    }

    public float getY() {
        return this.mY;
    }

    public void setPosition(final float pX, final float pY) {
        this.mX = pX;
        this.mY = pY;
    }

    public float getWidth() {
        return this.mWidth;
    }

    public float getHeight() {
        return this.mHeight;
    }

    /** Whether a point in the parent's coordinates lies on this entity. */
    public boolean contains(final float pX, final float pY) {
        return pX >= this.mX && pX <= this.mX + this.getWidth() && pY >= this.mY && pY <= this.mY + this.getHeight();
    }

    public boolean isVisible() {
        return this.mVisible;
    }

    public void setVisible(final boolean pVisible) {
        this.mVisible = pVisible;
    }

    public void setAlpha(final float pAlpha) {
        this.mAlpha = pAlpha;
    }

    public void setColor(final Color pColor) {
        this.mColor = pColor;
    }

    /**
     * The scale is only stored, so it changes neither the size nor the contains test here, while
     * AndEngine's hit test follows the scaled shape.
     */
    public void setScale(final float pScale) {
        this.mScale = pScale;
    }

    /**
     * Re-parents without any check, whereas AndEngine's attachChild throws IllegalStateException
     * when the entity already has a parent.
     */
    public void attachChild(final Entity pEntity) {
        pEntity.mParent = this;
        this.mChildren.add(pEntity);
    }

    public int getChildCount() {
        return this.mChildren.size();
    }

    public Entity getChildByIndex(final int pIndex) {
        return this.mChildren.get(pIndex);
    }

    public void detachChildren() {
        for (final Entity child : this.mChildren) {
            child.mParent = null;
        }
        this.mChildren.clear();
    }

    public void detachSelf() {
        if (this.mParent != null) {
            this.mParent.mChildren.remove(this);
            this.mParent = null;
        }
    }

    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
        this.mUpdateHandlers.add(pUpdateHandler);
    }

    public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
        this.mUpdateHandlers.remove(pUpdateHandler);
    }

    public void clearUpdateHandlers() {
        this.mUpdateHandlers.clear();
    }

    public void onUpdate(final float pSecondsElapsed) {
        this.mUpdateHandlers.onUpdate(pSecondsElapsed);
        for (final Entity child : new ArrayList<>(this.mChildren)) {
            child.onUpdate(pSecondsElapsed);
        }
    }

    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        return false;
    }

    /**
     * Empty here; AndEngine's Entity.reset restores defaults such as visibility, colour and scale
     * and resets its children.
     */
    public void reset() {
    }

    public void dispose() {
    }
}
