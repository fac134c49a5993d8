package com.ralteto.wordmaze.handler;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import com.ralteto.wordmaze.game.GameManager;

class TimeoutListener implements ITimerCallback {

	/**
	 * Each firing lowers GameManager's remaining seconds by one, stopping at zero.
	 */
	@Override
	public void onTimePassed(final TimerHandler pTimerHandler) {
		//Timer calls a method to update timer label.
		GameManager.getInstance().tickCountdown();
	}
}
