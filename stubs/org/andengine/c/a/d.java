// Stand-in for the game engine (AndEngine): the fade-in modifier (alpha 0 to 1).
package org.andengine.c.a;

import org.andengine.c.c_2;

public class d extends BaseModifier {
    public d(float seconds) {
        super(seconds);
    }

    @Override
    protected void apply(c_2 item, float progress) {
        item.b(progress);
    }
}
