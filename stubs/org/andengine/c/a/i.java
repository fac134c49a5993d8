// Stand-in for the game engine (AndEngine): the move modifier.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class i extends BaseModifier {
    private final float fromX, toX, fromY, toY;

    public i(float seconds, float fromX, float toX, float fromY, float toY) {
        super(seconds);
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    protected void apply(c_2 item, float progress) {
        item.setPosition(fromX + (toX - fromX) * progress, fromY + (toY - fromY) * progress);
    }
}
