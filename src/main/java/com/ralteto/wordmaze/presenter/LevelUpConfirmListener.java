package com.ralteto.wordmaze.presenter;

import android.content.DialogInterface;

/**
 * Continuing does not rebuild the scene directly; instead it hands ContinueGameTask to the
 * engine's update thread.
 */
class LevelUpConfirmListener implements DialogInterface.OnClickListener {
    final OyunPresenter presenter;

    LevelUpConfirmListener(OyunPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.activity.getEngine().runOnUpdateThread(new ContinueGameTask(this));
    }
}
