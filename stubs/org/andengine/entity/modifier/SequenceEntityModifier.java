/* Stand-in for AndEngine's SequenceEntityModifier (modifiers run one after another); the game builds it but never runs it. */
package org.andengine.entity.modifier;

public class SequenceEntityModifier implements IEntityModifier {

    public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) {
    }
}
