// Stand-in for the game engine (AndEngine): the timer update handler. Calls back each time its interval has passed.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;

public class TimerHandler implements IUpdateHandler {
    private final float interval;
    private final boolean autoReset;
    private final ITimerCallback callback;
    private float elapsed;
    private boolean done;

    public TimerHandler(float interval, boolean autoReset, ITimerCallback callback) {
        this.interval = interval;
        this.autoReset = autoReset;
        this.callback = callback;
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        if (done) return;
        elapsed += secondsElapsed;
        while (!done && elapsed >= interval) {
            elapsed -= interval;
            done = !autoReset;
            callback.onTimePassed(this);
        }
    }
}
