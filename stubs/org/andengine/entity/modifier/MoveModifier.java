// Stand-in for the game engine (AndEngine): the move modifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.BaseModifier;

public class MoveModifier extends BaseModifier {
    private final float fromX, toX, fromY, toY;

    public MoveModifier(float seconds, float fromX, float toX, float fromY, float toY) {
        super(seconds);
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    protected void apply(IEntity item, float progress) {
        item.setPosition(fromX + (toX - fromX) * progress, fromY + (toY - fromY) * progress);
    }
}
