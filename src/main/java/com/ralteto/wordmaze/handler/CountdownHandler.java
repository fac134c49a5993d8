package com.ralteto.wordmaze.handler;

import org.andengine.engine.handler.timer.TimerHandler;

import com.ralteto.wordmaze.MainActivity;
import com.ralteto.wordmaze.game.GameManager;
import com.ralteto.wordmaze.sprites.BonusButton;

public class CountdownHandler extends TimerHandler {
	//Timer handler that shows a countdown and runs TimeoutRunnable on the UI thread
	//once the elapsed time reaches twice the limit
	
	private float elapsed = 0;
	private float limit;
	volatile boolean checkPosted = false;
	BonusButton sprite;
	MainActivity activity;

	public CountdownHandler(BonusButton sprite, MainActivity activity, float limit) {
		super(2f, true, new TimeoutListener());
		this.sprite = sprite;
		this.activity = activity;
		this.limit = limit;
		// The label starts from the limit in whole seconds; a fractional limit is truncated, so
		// 59.9 shows as 59.
		GameManager.getInstance().setRemainingSeconds( (int)limit);
		GameManager.getInstance().getTimerLabel().setVisible(true);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		elapsed += pSecondsElapsed;
		// With limit 60 this first holds after 120 seconds. Since elapsed is never reset, it holds
		// again on every later update, but a new check is posted only after the last one found
		// no ad loaded.
		if (elapsed >= limit * 2f && !checkPosted) {
			checkPosted = true;
			activity.runOnUiThread(new TimeoutRunnable(this));		
		}
	}
	
}
