// Stand-in for the game engine (AndEngine): the modifier base. Counts its time, applies its effect linearly, calls onModifierFinished(item) once when finished.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class BaseModifier implements IEntityModifier {
    private final float duration;
    private float elapsed;
    private boolean finished;

    protected BaseModifier(float duration) {
        this.duration = duration;
    }

    @Override
    public boolean update(IEntity item, float seconds) {
        if (finished) return true;
        if (step(item, seconds)) {
            finished = true;
            onModifierFinished(item);
        }
        return finished;
    }

    /** Timed effect: applies progress 0..1; composites override. Returns true when done. */
    protected boolean step(IEntity item, float seconds) {
        elapsed += seconds;
        apply(item, duration > 0 ? Math.min(1f, elapsed / duration) : 1f);
        return elapsed >= duration;
    }

    protected void apply(IEntity item, float progress) {
    }

    /** Hook called once when the modifier has finished. */
    protected void onModifierFinished(IEntity item) {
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
