/* Stand-in for AndEngine's TextureOptions; nothing is rendered, so the options only name themselves. */
package org.andengine.opengl.texture;

public enum TextureOptions {
    BILINEAR_PREMULTIPLYALPHA
}
