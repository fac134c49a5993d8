// Stand-in for the game engine (AndEngine): the sequence modifier. Runs its children one after another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.BaseModifier;
import org.andengine.entity.modifier.IEntityModifier;

public class SequenceEntityModifier extends BaseModifier {
    private final IEntityModifier[] children;
    private int index;

    public SequenceEntityModifier(IEntityModifier... children) {
        super(sum(children));
        this.children = children;
    }

    private static float sum(IEntityModifier[] children) {
        float total = 0;
        for (IEntityModifier child : children) total += child.getDuration();
        return total;
    }

    @Override
    protected boolean step(IEntity item, float seconds) {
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
        for (IEntityModifier child : children) child.reset();
    }
}
