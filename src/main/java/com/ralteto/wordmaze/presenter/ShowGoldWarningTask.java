/*
 * A UI-thread task that onUnlockRequested posts when coins are under 20; it shows a long toast
 * with the unefficientGold string.
 */
package com.ralteto.wordmaze.presenter;

import com.ralteto.wordmaze.R;
import com.ralteto.wordmaze.game.ToastHelper;

class ShowGoldWarningTask implements Runnable{
    final OyunPresenter presenter;

    ShowGoldWarningTask(OyunPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        ToastHelper.showLongToast(presenter.activity, presenter.activity.getString(R.string.unefficientGold));
    }
}
