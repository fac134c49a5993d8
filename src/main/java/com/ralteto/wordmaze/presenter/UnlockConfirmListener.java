package com.ralteto.wordmaze.presenter;

import android.content.DialogInterface;

/**
 * Unlocking proceeds only through addBonusButton, which receives UnlockWordTask to run
 * onUnlockRequested.
 */
class UnlockConfirmListener implements DialogInterface.OnClickListener {
    final OyunPresenter presenter;

    UnlockConfirmListener(OyunPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.activity.addBonusButton(new UnlockWordTask(this));
    }
}
