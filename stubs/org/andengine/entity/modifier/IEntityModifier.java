// Stand-in for the game engine (AndEngine): the entity-modifier interface.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
    /** Advances the modifier on the item; returns true once it has finished. */
    boolean update(IEntity item, float seconds);

    float getDuration();

    /** Starts it over (used by the loop). */
    void reset();
}
