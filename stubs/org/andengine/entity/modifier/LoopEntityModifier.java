/* Stand-in for AndEngine's LoopEntityModifier (a modifier repeated without end); the game builds it but never runs it. */
package org.andengine.entity.modifier;

public class LoopEntityModifier implements IEntityModifier {

    public LoopEntityModifier(final IEntityModifier pEntityModifier) {
    }
}
