// Stand-in for the game engine (AndEngine): the loop modifier. Restarts its child for ever; never finishes.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class h extends BaseModifier {
    private final f child;

    public h(f child) {
        super(Float.POSITIVE_INFINITY);
        this.child = child;
    }

    @Override
    protected boolean step(c_2 item, float seconds) {
        if (child.update(item, seconds)) child.reset();
        return false;
    }

    @Override
    public void reset() {
        super.reset();
        child.reset();
    }
}
