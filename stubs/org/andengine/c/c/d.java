// Stand-in for the game engine (AndEngine): the touch-area interface.
package org.andengine.c.c;

public interface d {
    boolean a(org.andengine.input.a.a_2 event, float localX, float localY);
}
