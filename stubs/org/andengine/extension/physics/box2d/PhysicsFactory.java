/* Stand-in for AndEngine's PhysicsFactory: fixture definitions, and bodies the size of an entity placed at its
 * centre (32 px a metre). */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

import org.andengine.entity.Entity;

public class PhysicsFactory {

    private static final float PTM = PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT;

    public static FixtureDef createFixtureDef(final float pDensity, final float pElasticity, final float pFriction) {
        final FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.density = pDensity;
        fixtureDef.restitution = pElasticity;
        fixtureDef.friction = pFriction;
        return fixtureDef;
    }

    public static Body createBoxBody(final PhysicsWorld pPhysicsWorld, final Entity pEntity, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef) {
        final PolygonShape shape = new PolygonShape();
        shape.setAsBox(pEntity.getWidth() / 2 / PTM, pEntity.getHeight() / 2 / PTM);
        return createBody(pPhysicsWorld, pEntity, pBodyType, pFixtureDef, shape);
    }

    public static Body createCircleBody(final PhysicsWorld pPhysicsWorld, final Entity pEntity, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef) {
        final CircleShape shape = new CircleShape();
        shape.setRadius(pEntity.getWidth() / 2 / PTM);
        return createBody(pPhysicsWorld, pEntity, pBodyType, pFixtureDef, shape);
    }

    private static Body createBody(final PhysicsWorld pPhysicsWorld, final Entity pEntity, final BodyDef.BodyType pBodyType,
                                   final FixtureDef pFixtureDef, final Shape pShape) {
        final BodyDef bodyDef = new BodyDef();
        bodyDef.type = pBodyType;
        // Centres the body on x + width / 2 in the parent's coordinates, using the unscaled size
        // and no angle; AndEngine takes the scene centre, the scaled size and the rotation.
        bodyDef.position.set((pEntity.getX() + pEntity.getWidth() / 2) / PTM, (pEntity.getY() + pEntity.getHeight() / 2) / PTM);
        final Body body = pPhysicsWorld.createBody(bodyDef);
        pFixtureDef.shape = pShape;
        body.createFixture(pFixtureDef);
        pShape.dispose();
        return body;
    }
}
