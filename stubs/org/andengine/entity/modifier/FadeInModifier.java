// Stand-in for the game engine (AndEngine): the fade-in modifier (alpha 0 to 1).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.BaseModifier;

public class FadeInModifier extends BaseModifier {
    public FadeInModifier(float seconds) {
        super(seconds);
    }

    @Override
    protected void apply(IEntity item, float progress) {
        item.setAlpha(progress);
    }
}
