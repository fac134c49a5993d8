// Stand-in for the game engine (AndEngine): the timer callback interface.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
    void onTimePassed(TimerHandler timer);
}
