// Stand-in for the game engine (AndEngine): the fade-out modifier (alpha 1 to 0).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.BaseModifier;

public class FadeOutModifier extends BaseModifier {
    public FadeOutModifier(float seconds) {
        super(seconds);
    }

    @Override
    protected void apply(IEntity item, float progress) {
        item.setAlpha(1f - progress);
    }
}
