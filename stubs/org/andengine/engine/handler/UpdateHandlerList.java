/* Stand-in for AndEngine's UpdateHandlerList. Handlers register, unregister and clear handlers from inside their
 * own callbacks, so one update walks a copy and skips those removed meanwhile. */
package org.andengine.engine.handler;

import java.util.ArrayList;

public class UpdateHandlerList extends ArrayList<IUpdateHandler> implements IUpdateHandler {

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        for (final IUpdateHandler updateHandler : new ArrayList<>(this)) {
            if (this.contains(updateHandler)) {
                updateHandler.onUpdate(pSecondsElapsed);
            }
        }
    }

    @Override
    public void reset() {
        for (final IUpdateHandler updateHandler : this) {
            updateHandler.reset();
        }
    }
}
