/* Stand-in for AndEngine's IUpdateHandler: called on each engine tick with the seconds since the last. */
package org.andengine.engine.handler;

public interface IUpdateHandler {

    void onUpdate(float pSecondsElapsed);

    void reset();
}
