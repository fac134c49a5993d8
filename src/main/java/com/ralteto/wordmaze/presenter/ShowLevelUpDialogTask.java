/*
 * A UI-thread task posted by the presenter's private finishLevel. It reads the current letter set
 * when it runs, not when posted, and hands it to showLevelUpDialog.
 */
package com.ralteto.wordmaze.presenter;

import com.ralteto.wordmaze.game.GameManager;
import com.ralteto.wordmaze.model.LetterSet;

class ShowLevelUpDialogTask implements Runnable {
    final OyunPresenter presenter;

    ShowLevelUpDialogTask(OyunPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        LetterSet letterSet = GameManager.getInstance().getCurrentLetterSet();
        presenter.showLevelUpDialog(letterSet);
    }
}
