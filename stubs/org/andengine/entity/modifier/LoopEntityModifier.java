// Stand-in for the game engine (AndEngine): the loop modifier. Restarts its child for ever; never finishes.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.BaseModifier;
import org.andengine.entity.modifier.IEntityModifier;

public class LoopEntityModifier extends BaseModifier {
    private final IEntityModifier child;

    public LoopEntityModifier(IEntityModifier child) {
        super(Float.POSITIVE_INFINITY);
        this.child = child;
    }

    @Override
    protected boolean step(IEntity item, float seconds) {
        if (child.update(item, seconds)) child.reset();
        return false;
    }

    @Override
    public void reset() {
        super.reset();
        child.reset();
    }
}
