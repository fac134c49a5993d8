/*
 * An update-thread task, posted by the unlock dialog's confirm button, that runs the presenter's
 * onUnlockRequested through the listener.
 */
package com.ralteto.wordmaze.presenter;

class UnlockWordTask implements Runnable {
    final UnlockConfirmListener listener;

    UnlockWordTask(UnlockConfirmListener listener) {
        this.listener = listener;
    }


    @Override
    public void run() {
        listener.presenter.onUnlockRequested();
    }
}
