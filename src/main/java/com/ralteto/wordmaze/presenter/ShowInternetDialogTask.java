/*
 * A Runnable that, when run, asks Dialogs to show the internet dialog over the presenter's
 * activity, passing true.
 */
package com.ralteto.wordmaze.presenter;

import com.ralteto.wordmaze.game.Dialogs;

class ShowInternetDialogTask implements Runnable {
    final OyunPresenter presenter;

    ShowInternetDialogTask(OyunPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void run() {
        Dialogs.showInternetDialog(presenter.activity, true);
    }
}
