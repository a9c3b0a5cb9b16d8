/* Stand-in for AndEngine's FontManager: nothing is rendered, so it tracks nothing. */
package org.andengine.opengl.font;

public class FontManager {
}
