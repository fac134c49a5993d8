package com.ralteto.wordmaze.presenter;

/**
 * Posted from the UnlockRequestEvent handler so the dialog is built on the UI thread.
 */
class ShowUnlockDialogTask implements Runnable {
    final OyunPresenter presenter;

    ShowUnlockDialogTask(OyunPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.showUnlockDialog();
    }
}
