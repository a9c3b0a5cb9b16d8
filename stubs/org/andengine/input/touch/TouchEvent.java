/* Stand-in for AndEngine's TouchEvent: a touch action at a point in scene coordinates. */
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {

    private final int mAction;
    private final float mX, mY;

    public TouchEvent(final int pAction, final float pX, final float pY) {
        this.mAction = pAction;
        this.mX = pX;
        this.mY = pY;
    }

    public float getX() {
        return this.mX;
    }

    public float getY() {
        return this.mY;
    }

    public boolean isActionDown() {
        return this.mAction == MotionEvent.ACTION_DOWN;
    }

    public boolean isActionUp() {
        return this.mAction == MotionEvent.ACTION_UP;
    }
}
