package com.ralteto.wordmaze.presenter;

/**
 * Posted from initGameScene on every fourth level, and it shows an ad only if one is loaded.
 */
class ActivityRefreshTask implements Runnable {
    final OyunPresenter presenter;

    ActivityRefreshTask(OyunPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.activity.showAdIfLoaded();
    }
}
