// Stand-in for the game engine (AndEngine): the parallel modifier. Runs its children together; finished when all are.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.BaseModifier;
import org.andengine.entity.modifier.IEntityModifier;

public class ParallelEntityModifier extends BaseModifier {
    private final IEntityModifier[] children;

    /**
     * An empty list is accepted here and finishes at the first update, whereas AndEngine's
     * ParallelModifier throws IllegalArgumentException for it.
     */
    public ParallelEntityModifier(IEntityModifier... children) {
        super(longest(children));
        this.children = children;
    }

    private static float longest(IEntityModifier[] children) {
        float max = 0;
        for (IEntityModifier child : children) max = Math.max(max, child.getDuration());
        return max;
    }

    @Override
    protected boolean step(IEntity item, float seconds) {
        boolean all = true;
        for (IEntityModifier child : children) all &= child.update(item, seconds);
        return all;
    }

    @Override
    public void reset() {
        super.reset();
        for (IEntityModifier child : children) child.reset();
    }
}
