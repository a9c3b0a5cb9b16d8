/* Stand-in for AndEngine's GLState: nothing is rendered, so there is no GL state to change. */
package org.andengine.opengl.util;

public class GLState {

    public void enableDither() {
    }
}
