/* Stand-in for AndEngine's AlphaModifier (an alpha change over a duration); the game builds it but never runs it. */
package org.andengine.entity.modifier;

public class AlphaModifier implements IEntityModifier {

    public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
    }
}
