// Stand-in for the game engine (AndEngine): the update-handler interface. Called once per update with the seconds passed.
package org.andengine.b.b;

public interface c {
    void a(float secondsElapsed);
}
