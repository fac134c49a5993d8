package com.ralteto.wordmaze.handler;

import com.ralteto.wordmaze.game.GameManager;

class TimeoutRunnable implements Runnable {

	final CountdownHandler handler;

	TimeoutRunnable(CountdownHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		// Without a loaded ad only the handler's flag is cleared, so the next update posts this
		// check again.
		if (handler.activity.isAdLoaded()) {
			handler.sprite.setSelected(true);
			handler.sprite.setVisible(true);
			GameManager.getInstance().getTimerLabel().setVisible(false);
			handler.activity.getEngine().runOnUpdateThread(new ShowNextRunnable(this));
		} else {
			handler.checkPosted = false;
		}
	}
}
