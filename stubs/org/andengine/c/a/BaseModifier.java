// Stand-in for the game engine (AndEngine): the modifier base. Counts its time, applies its effect linearly, calls a(item) once when finished.
package org.andengine.c.a;

import org.andengine.c.c_2;

public abstract class BaseModifier implements f {
    private final float duration;
    private float elapsed;
    private boolean finished;

    protected BaseModifier(float duration) {
        this.duration = duration;
    }

    @Override
    public boolean update(c_2 item, float seconds) {
        if (finished) return true;
        if (step(item, seconds)) {
            finished = true;
            a(item);
        }
        return finished;
    }

    /** Timed effect: applies progress 0..1; composites override. Returns true when done. */
    protected boolean step(c_2 item, float seconds) {
        elapsed += seconds;
        apply(item, duration > 0 ? Math.min(1f, elapsed / duration) : 1f);
        return elapsed >= duration;
    }

    protected void apply(c_2 item, float progress) {
    }

    /** Hook called once when the modifier has finished. */
    protected void a(c_2 item) {
    }

    @Override
    public float getDuration() {
        return duration;
    }

    @Override
    public void reset() {
        elapsed = 0;
        finished = false;
    }
}
