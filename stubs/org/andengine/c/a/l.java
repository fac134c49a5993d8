// Stand-in for the game engine (AndEngine): the sequence modifier. Runs its children one after another.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class l extends BaseModifier {
    private final f[] children;
    private int index;

    public l(f... children) {
        super(sum(children));
        this.children = children;
    }

    private static float sum(f[] children) {
        float total = 0;
        for (f child : children) total += child.getDuration();
        return total;
    }

    @Override
    protected boolean step(c_2 item, float seconds) {
        while (index < children.length && children[index].update(item, seconds)) {
            index++;
            seconds = 0; // the next child starts at its beginning
        }
        return index == children.length;
    }

    @Override
    public void reset() {
        super.reset();
        index = 0;
        for (f child : children) child.reset();
    }
}
