/*
 * Extends the countdown by zeroing GameSettings' ad count on every update once elapsed time
 * reaches twice the limit, e.g. after 1200 seconds for a limit of 600.
 */
package com.ralteto.wordmaze.handler;

import com.ralteto.wordmaze.MainActivity;
import com.ralteto.wordmaze.game.GameSettings;
import com.ralteto.wordmaze.sprites.BonusButton;

public class BonusTimeoutHandler extends CountdownHandler {
	//Countdown that also resets the ad counter once its time has run out

	private float elapsed = 0;
	private float limit;
	private MainActivity activity;
	private BonusButton sprite;


	public BonusTimeoutHandler(BonusButton sprite, MainActivity activity, float limit) {
		super(sprite, activity, limit);
		this.sprite = sprite;
		this.activity = activity;
		this.limit = limit;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		elapsed += pSecondsElapsed;
		if (elapsed >= limit * 2f) {
				GameSettings.getInstance().setAdCount(0);
		}
	}
	
}
