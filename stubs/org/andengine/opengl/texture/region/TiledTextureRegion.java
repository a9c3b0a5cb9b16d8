/* Stand-in for AndEngine's TiledTextureRegion: the regions of an animation's tiles, in order; its size is that of
 * the first tile. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion implements ITextureRegion {

    private final ITexture mTexture;
    private final ITextureRegion[] mTextureRegions;

    public TiledTextureRegion(final ITexture pTexture, final ITextureRegion... pTextureRegions) {
        this.mTexture = pTexture;
        this.mTextureRegions = pTextureRegions;
    }

    public int getTileCount() {
        return this.mTextureRegions.length;
    }

    public ITextureRegion getTextureRegion(final int pTileIndex) {
        return this.mTextureRegions[pTileIndex];
    }

    @Override
    public float getWidth() {
        return this.mTextureRegions[0].getWidth();
    }

    @Override
    public float getHeight() {
        return this.mTextureRegions[0].getHeight();
    }
}
