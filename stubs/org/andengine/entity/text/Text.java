/* Stand-in for AndEngine's Text: an Entity whose width is its string's width in its font. */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {

    private final Font mFont;
    private CharSequence mText;

    public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final TextOptions pTextOptions,
                final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, 0, 0);
        this.mFont = pFont;
        this.mText = pText;
    }

    public CharSequence getText() {
        return this.mText;
    }

    /**
     * Accepts any length, whereas AndEngine's Text throws OutOfCharactersException past the
     * character capacity fixed at construction.
     */
    public void setText(final CharSequence pText) {
        this.mText = pText;
    }

    @Override
    public float getWidth() {
        return this.mFont.getStringWidth(this.mText.toString());
    }
}
