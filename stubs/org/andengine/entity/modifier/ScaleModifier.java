// Stand-in for the game engine (AndEngine): the scale modifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.BaseModifier;

public class ScaleModifier extends BaseModifier {
    private final float fromScale, toScale;

    public ScaleModifier(float seconds, float fromScale, float toScale) {
        super(seconds);
        this.fromScale = fromScale;
        this.toScale = toScale;
    }

    @Override
    protected void apply(IEntity item, float progress) {
        item.setScale(fromScale + (toScale - fromScale) * progress);
    }
}
