package com.ralteto.wordmaze.handler;

class ShowNextRunnable implements Runnable {

	final TimeoutRunnable timeout;
	
	ShowNextRunnable(TimeoutRunnable r) {
		timeout = r;
	}
	
	@Override
	public void run() {
		// Handed to the engine's update thread by TimeoutRunnable; acts on the same sprite the countdown was
		// built with.
		timeout.handler.sprite.clearUpdateHandlers();
	}
}
