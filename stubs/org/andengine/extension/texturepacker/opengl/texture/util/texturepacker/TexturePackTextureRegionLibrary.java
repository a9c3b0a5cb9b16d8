/* Stand-in for AndEngine's TexturePackTextureRegionLibrary: a sheet's regions by id. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds regions by id only; AndEngine's library also finds them by source.
 */
public class TexturePackTextureRegionLibrary {

    private final Map<Integer, TexturePackerTextureRegion> mTexturePackTextureRegions = new HashMap<>();

    public void put(final TexturePackerTextureRegion pTexturePackerTextureRegion) {
        this.mTexturePackTextureRegions.put(pTexturePackerTextureRegion.getID(), pTexturePackerTextureRegion);
    }

    public TexturePackerTextureRegion get(final int pID) {
        return this.mTexturePackTextureRegions.get(pID);
    }
}
