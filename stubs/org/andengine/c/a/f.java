// Stand-in for the game engine (AndEngine): the entity-modifier interface.
package org.andengine.c.a;

import org.andengine.c.c_2;

public interface f {
    /** Advances the modifier on the item; returns true once it has finished. */
    boolean update(c_2 item, float seconds);

    float getDuration();

    /** Starts it over (used by the loop). */
    void reset();
}
