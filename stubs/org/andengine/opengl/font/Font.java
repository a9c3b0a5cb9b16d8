/* Stand-in for AndEngine's Font: reads the font file from the assets (a missing or broken file fails) and
 * measures strings with it at its size; nothing is rendered. */
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import org.andengine.opengl.texture.ITexture;

import java.awt.font.FontRenderContext;
import java.io.InputStream;

public class Font {

    private static final FontRenderContext FONT_RENDER_CONTEXT = new FontRenderContext(null, true, true);

    private final ITexture mTexture;
    private final java.awt.Font mFont;

    Font(final ITexture pTexture, final AssetManager pAssetManager, final String pAssetPath, final float pSize) {
        this.mTexture = pTexture;
        try (InputStream in = pAssetManager.open(pAssetPath)) {
            this.mFont = java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, in).deriveFont(pSize);
        } catch (final Exception e) {
            throw new IllegalStateException("Font " + pAssetPath + " could not be loaded", e);
        }
    }

    public float getStringWidth(final String pText) {
        return (float) this.mFont.getStringBounds(pText, FONT_RENDER_CONTEXT).getWidth();
    }

    public void load() {
        this.mTexture.load();
    }

    public void unload() {
        this.mTexture.unload();
    }
}
