/* Stand-in for AndEngine's FontFactory: opens fonts from the assets under its base path. */
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {

    private static String sAssetBasePath = "";

    /**
     * Any path is kept here; AndEngine throws unless it ends with a slash or is empty.
     */
    public static void setAssetBasePath(final String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static Font createFromAsset(final FontManager pFontManager, final ITexture pTexture, final AssetManager pAssetManager,
                                       final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor) {
        return new Font(pTexture, pAssetManager, sAssetBasePath + pAssetPath, pSize);
    }
}
