package com.ralteto.wordmaze.presenter;

import com.ralteto.wordmaze.sprites.SelectableSprite;

/**
 * Calls setVisible(false) first, then the same unregisterTouchArea then dispose() teardown order
 * that initGameScene uses for panels.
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
        sprite.setVisible(false);
        presenter.scene.unregisterTouchArea(sprite);
        sprite.dispose();
    }
}
