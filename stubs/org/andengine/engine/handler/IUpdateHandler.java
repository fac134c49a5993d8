// Stand-in for the game engine (AndEngine): the update-handler interface. Called once per update with the seconds passed.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float secondsElapsed);
}
