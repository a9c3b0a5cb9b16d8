/* Stand-in for AndEngine's TexturePack: a sheet's texture and its regions. Loading the texture opens the sheet's
 * image in the assets, so a missing image fails; nothing is uploaded. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import org.andengine.opengl.texture.ITexture;

import java.io.IOException;

public class TexturePack {

    private final AssetManager mAssetManager;
    private final String mImagePath;
    private final ITexture mTexture;
    private final TexturePackTextureRegionLibrary mTexturePackTextureRegionLibrary;

    public TexturePack(final AssetManager pAssetManager, final String pImagePath, final ITexture pTexture,
                       final TexturePackTextureRegionLibrary pTexturePackTextureRegionLibrary) {
        this.mAssetManager = pAssetManager;
        this.mImagePath = pImagePath;
        this.mTexture = pTexture;
        this.mTexturePackTextureRegionLibrary = pTexturePackTextureRegionLibrary;
    }

    public void loadTexture() throws IOException {
        this.mAssetManager.open(this.mImagePath).close();
        this.mTexture.load();
    }

    public ITexture getTexture() {
        return this.mTexture;
    }

    public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary() {
        return this.mTexturePackTextureRegionLibrary;
    }
}
