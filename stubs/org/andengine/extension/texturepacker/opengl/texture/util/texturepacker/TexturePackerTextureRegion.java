/* Stand-in for AndEngine's TexturePackerTextureRegion: the region of a TexturePacker sheet with the given id and
 * size (nothing is drawn, so where it lies in the image is not kept). */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.region.ITextureRegion;

public class TexturePackerTextureRegion implements ITextureRegion {

    private final int mID;
    private final float mWidth, mHeight;

    public TexturePackerTextureRegion(final int pID, final float pWidth, final float pHeight) {
        this.mID = pID;
        this.mWidth = pWidth;
        this.mHeight = pHeight;
    }

    public int getID() {
        return this.mID;
    }

    @Override
    public float getWidth() {
        return this.mWidth;
    }

    @Override
    public float getHeight() {
        return this.mHeight;
    }
}
