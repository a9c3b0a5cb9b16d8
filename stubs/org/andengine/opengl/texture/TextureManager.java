/* Stand-in for AndEngine's TextureManager: nothing is rendered, so it tracks nothing. */
package org.andengine.opengl.texture;

public class TextureManager {
}
