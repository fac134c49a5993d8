package com.ralteto.wordmaze.presenter;

import android.content.DialogInterface;

/**
 * Unlocking proceeds only through the engine's update thread, which runs UnlockWordTask and so
 * onUnlockRequested.
 */
class UnlockConfirmListener implements DialogInterface.OnClickListener {
    final OyunPresenter presenter;

    UnlockConfirmListener(OyunPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.activity.getEngine().runOnUpdateThread(new UnlockWordTask(this));
    }
}
