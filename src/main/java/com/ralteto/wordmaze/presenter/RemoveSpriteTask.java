package com.ralteto.wordmaze.presenter;

import com.ralteto.wordmaze.sprites.SelectableSprite;

/**
 * Calls b(false) first, then the same scene.b then m() teardown order that initGameScene uses for
 * panels.
 */
class RemoveSpriteTask implements Runnable {
    final SelectableSprite sprite;
    final OyunPresenter presenter;

    RemoveSpriteTask(OyunPresenter presenter, SelectableSprite sprite) {
        this.presenter = presenter;
        this.sprite = sprite;
    }


    @Override
    public void run() {
        sprite.b(false);
        presenter.scene.b((org.andengine.c.c.d) sprite);
        sprite.m();
    }
}
