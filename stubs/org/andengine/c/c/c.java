// Stand-in for the game engine (AndEngine): the scene touch listener interface.
package org.andengine.c.c;

public interface c {
    boolean a(e scene, org.andengine.input.a.a_2 event);
}
