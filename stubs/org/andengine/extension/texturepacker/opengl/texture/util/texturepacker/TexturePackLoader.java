/* Stand-in for AndEngine's TexturePackLoader: reads a TexturePacker sheet's XML from the assets under its base
 * path: <texture file="IMAGE" width="W" height="H"> holding a <textureregion id="" width="" height=""/> for each
 * region (their x and y go unread, as nothing is drawn); the image lies beside the XML. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class TexturePackLoader {

    private final TextureManager mTextureManager;
    private final String mAssetBasePath;

    public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
        this.mTextureManager = pTextureManager;
        this.mAssetBasePath = pAssetBasePath;
    }

    public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath) throws Exception {
        final Element texture;
        try (InputStream in = pAssetManager.open(this.mAssetBasePath + pAssetPath)) {
            texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        }
        final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
        final NodeList regions = texture.getElementsByTagName("textureregion");
        for (int i = 0; i < regions.getLength(); i++) {
            final Element region = (Element) regions.item(i);
            library.put(new TexturePackerTextureRegion(Integer.parseInt(region.getAttribute("id")),
                    Float.parseFloat(region.getAttribute("width")), Float.parseFloat(region.getAttribute("height"))));
        }
        return new TexturePack(pAssetManager, this.mAssetBasePath + texture.getAttribute("file"),
                new BitmapTextureAtlas(this.mTextureManager, Integer.parseInt(texture.getAttribute("width")),
                        Integer.parseInt(texture.getAttribute("height")), TextureOptions.BILINEAR_PREMULTIPLYALPHA), library);
    }
}
