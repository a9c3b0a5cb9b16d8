/* Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory; the game only sets its base path, as its
 * regions come from TexturePacker sheets. */
package org.andengine.opengl.texture.atlas.bitmap;

public class BitmapTextureAtlasTextureRegionFactory {

    private static String sAssetBasePath = "";

    public static void setAssetBasePath(final String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }
}
