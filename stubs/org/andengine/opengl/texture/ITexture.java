/* Stand-in for AndEngine's ITexture: nothing is rendered, so loading uploads nothing. */
package org.andengine.opengl.texture;

public interface ITexture {

    void load();

    void unload();
}
