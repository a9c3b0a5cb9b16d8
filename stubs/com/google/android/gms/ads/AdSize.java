/* Stand-in for AdMob's AdSize: the size of a banner in dp. */
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    private final int mWidth, mHeight;

    public AdSize(final int pWidth, final int pHeight) {
        this.mWidth = pWidth;
        this.mHeight = pHeight;
    }

    @Override
    public String toString() {
        return this.mWidth + "x" + this.mHeight;
    }
}
