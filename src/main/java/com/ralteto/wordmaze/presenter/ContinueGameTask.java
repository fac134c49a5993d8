/*
 * An update-thread task, posted by the level-up dialog's continue button, that rebuilds the game
 * scene through the listener's presenter.
 */
package com.ralteto.wordmaze.presenter;

class ContinueGameTask implements Runnable {
    final LevelUpConfirmListener listener;

    ContinueGameTask(LevelUpConfirmListener listener) {
        this.listener = listener;
    }


    @Override
    public void run() {

        listener.presenter.initGameScene();
    }
}
