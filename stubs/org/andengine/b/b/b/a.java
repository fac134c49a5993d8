// Stand-in for the game engine (AndEngine): the timer callback interface.
package org.andengine.b.b.b;

public interface a {
    void a(b timer);
}
