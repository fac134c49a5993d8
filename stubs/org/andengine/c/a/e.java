// Stand-in for the game engine (AndEngine): the fade-out modifier (alpha 1 to 0).
package org.andengine.c.a;

import org.andengine.c.c_2;

public class e extends BaseModifier {
    public e(float seconds) {
        super(seconds);
    }

    @Override
    protected void apply(c_2 item, float progress) {
        item.b(1f - progress);
    }
}
