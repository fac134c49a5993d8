// Stand-in for the game engine (AndEngine): the timer update handler. Calls back each time its interval has passed.
package org.andengine.b.b.b;

public class b implements org.andengine.b.b.c {
    private final float interval;
    private final boolean autoReset;
    private final a callback;
    private float elapsed;
    private boolean done;

    public b(float interval, boolean autoReset, a callback) {
        this.interval = interval;
        this.autoReset = autoReset;
        this.callback = callback;
    }

    @Override
    public void a(float secondsElapsed) {
        if (done) return;
        elapsed += secondsElapsed;
        while (!done && elapsed >= interval) {
            elapsed -= interval;
            done = !autoReset;
            callback.a(this);
        }
    }
}
