/* Stand-in for AndEngine's PhysicsConnector: places an entity centred on its body (metres x 32). */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.Entity;

public class PhysicsConnector {

    private final Entity mEntity;
    private final Body mBody;

    public PhysicsConnector(final Entity pEntity, final Body pBody) {
        this.mEntity = pEntity;
        this.mBody = pBody;
    }

    void update() {
        final Vector2 position = this.mBody.getPosition();
        // Sets only the position; AndEngine's connector also copies the body's angle into the
        // entity's rotation.
        this.mEntity.setPosition(position.x * PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT - this.mEntity.getWidth() / 2,
                position.y * PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT - this.mEntity.getHeight() / 2);
    }
}
