/* Stand-in for AndEngine's IEntityModifier; the game builds modifiers but registers none on an entity. */
package org.andengine.entity.modifier;

public interface IEntityModifier {
}
