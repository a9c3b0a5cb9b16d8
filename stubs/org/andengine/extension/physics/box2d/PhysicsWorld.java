/* Stand-in for AndEngine's Box2D extension PhysicsWorld: an update handler over libgdx's Box2D World; after each
 * step the connected entities move to their bodies. Its disposal is logged. */
package org.andengine.extension.physics.box2d;

import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;

import org.andengine.engine.handler.IUpdateHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is abstract here, so only a subclass such as FixedStepPhysicsWorld can be built,
 * whereas AndEngine's PhysicsWorld is usable itself and steps by the elapsed time on each update.
 */
public abstract class PhysicsWorld implements IUpdateHandler {

    public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;
    protected static final int VELOCITY_ITERATIONS = 8, POSITION_ITERATIONS = 8;

    protected final World mWorld;
    private final List<PhysicsConnector> mPhysicsConnectors = new ArrayList<>();

    public PhysicsWorld(final Vector2 pGravity, final boolean pAllowSleep) {
        this.mWorld = new World(pGravity, pAllowSleep);
    }

    protected void updatePhysicsConnectors() {
        for (final PhysicsConnector physicsConnector : this.mPhysicsConnectors) {
            physicsConnector.update();
        }
    }

    @Override
    public void reset() {
    }

    public Body createBody(final BodyDef pBodyDef) {
        return this.mWorld.createBody(pBodyDef);
    }

    public void setContactListener(final ContactListener pContactListener) {
        this.mWorld.setContactListener(pContactListener);
    }

    public void registerPhysicsConnector(final PhysicsConnector pPhysicsConnector) {
        this.mPhysicsConnectors.add(pPhysicsConnector);
    }

    public void clearPhysicsConnectors() {
        this.mPhysicsConnectors.clear();
    }

    public void clearForces() {
        this.mWorld.clearForces();
    }

    public void dispose() {
        this.mWorld.dispose();
        Log.d("PhysicsWorld", "dispose");
    }
}
