package com.ralteto.wordmaze.presenter;

import org.andengine.c.c_2;

/**
 * Combines the given child modifiers, and its a(...) hook runs setupLevel on the presenter.
 */
class LevelStartModifier extends org.andengine.c.a.j {
    final OyunPresenter presenter;

    LevelStartModifier(OyunPresenter presenter, org.andengine.c.a.f... pChildren) {
        super(pChildren);
        this.presenter = presenter;
    }

    @Override
    protected void a(c_2 pItem) {
        presenter.setupLevel();
    }
}
