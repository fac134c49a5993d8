package com.ralteto.wordmaze.handler;

import com.ralteto.wordmaze.game.GameManager;

class TimeoutListener implements org.andengine.b.b.b.a {

	/**
	 * Each firing lowers GameManager's remaining seconds by one, stopping at zero.
	 */
	@Override
	public void a(final org.andengine.b.b.b.b pTimerHandler) {
		//Timer calls a method to update timer label.
		GameManager.getInstance().tickCountdown();
	}
}
