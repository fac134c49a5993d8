/*
 * A UI-thread task that initGameScene posts every fourth level; it asks the activity's
 * showAdIfLoaded to show an ad.
 */
package com.ralteto.wordmaze.presenter;

class ShowAdTask implements Runnable {
    final OyunPresenter presenter;

    ShowAdTask(OyunPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.activity.showAdIfLoaded();
    }
}
