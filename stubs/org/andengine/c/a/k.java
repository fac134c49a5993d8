// Stand-in for the game engine (AndEngine): the scale modifier.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class k extends BaseModifier {
    private final float fromScale, toScale;

    public k(float seconds, float fromScale, float toScale) {
        super(seconds);
        this.fromScale = fromScale;
        this.toScale = toScale;
    }

    @Override
    protected void apply(c_2 item, float progress) {
        item.setScale(fromScale + (toScale - fromScale) * progress);
    }
}
