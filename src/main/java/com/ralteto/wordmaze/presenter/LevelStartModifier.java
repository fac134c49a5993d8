package com.ralteto.wordmaze.presenter;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;

/**
 * Combines the given child modifiers, and its onModifierFinished hook runs setupLevel on the presenter.
 */
class LevelStartModifier extends ParallelEntityModifier {
    final OyunPresenter presenter;

    LevelStartModifier(OyunPresenter presenter, IEntityModifier... pChildren) {
        super(pChildren);
        this.presenter = presenter;
    }

    @Override
    protected void onModifierFinished(IEntity pItem) {
        presenter.setupLevel();
    }
}
