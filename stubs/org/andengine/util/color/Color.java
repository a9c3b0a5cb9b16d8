/* Stand-in for AndEngine's Color: red, green and blue from 0 to 1. */
package org.andengine.util.color;

public class Color {

    public static final Color BLACK = new Color(0, 0, 0);

    private final float mRed, mGreen, mBlue;

    public Color(final float pRed, final float pGreen, final float pBlue) {
        this.mRed = pRed;
        this.mGreen = pGreen;
        this.mBlue = pBlue;
    }
}
