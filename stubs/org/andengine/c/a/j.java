// Stand-in for the game engine (AndEngine): the parallel modifier. Runs its children together; finished when all are.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class j extends BaseModifier {
    private final f[] children;

    public j(f... children) {
        super(longest(children));
        this.children = children;
    }

    private static float longest(f[] children) {
        float max = 0;
        for (f child : children) max = Math.max(max, child.getDuration());
        return max;
    }

    @Override
    protected boolean step(c_2 item, float seconds) {
        boolean all = true;
        for (f child : children) all &= child.update(item, seconds);
        return all;
    }

    @Override
    public void reset() {
        super.reset();
        for (f child : children) child.reset();
    }
}
