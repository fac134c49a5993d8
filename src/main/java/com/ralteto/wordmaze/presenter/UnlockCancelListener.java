/*
 * Handles the unlock dialog's close button. Nothing is unlocked, and the activity is only told
 * through markAdReady.
 */
package com.ralteto.wordmaze.presenter;

import android.content.DialogInterface;

class UnlockCancelListener implements DialogInterface.OnClickListener {
    final OyunPresenter presenter;

    UnlockCancelListener(OyunPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.activity.markAdReady();
    }
}
