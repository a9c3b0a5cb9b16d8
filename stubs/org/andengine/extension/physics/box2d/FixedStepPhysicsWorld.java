/* Stand-in for AndEngine's FixedStepPhysicsWorld: steps the world in fixed steps, as many as the elapsed time
 * holds (at most 10 an update), carrying the rest over. */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class FixedStepPhysicsWorld extends PhysicsWorld {

    private static final int STEPS_PER_UPDATE_MAXIMUM = 10;

    private final float mTimeStep;
    private float mSecondsElapsedAccumulator;

    public FixedStepPhysicsWorld(final int pStepsPerSecond, final Vector2 pGravity, final boolean pAllowSleep) {
        super(pGravity, pAllowSleep);
        this.mTimeStep = 1.0f / pStepsPerSecond;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        this.mSecondsElapsedAccumulator += pSecondsElapsed;
        for (int steps = 0; this.mSecondsElapsedAccumulator >= this.mTimeStep && steps < STEPS_PER_UPDATE_MAXIMUM; steps++) {
            this.mWorld.step(this.mTimeStep, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
            this.mSecondsElapsedAccumulator -= this.mTimeStep;
        }
        this.updatePhysicsConnectors();
    }
}
