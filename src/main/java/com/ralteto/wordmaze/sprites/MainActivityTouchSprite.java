package com.ralteto.wordmaze.sprites;

import com.ralteto.wordmaze.MainActivity;
import com.ralteto.wordmaze.game.GameManager;
import com.ralteto.wordmaze.game.GameSettings;

import java.util.Date;

import org.andengine.input.a.a_2;

/**
 * The bonus button. Once selected by the countdown, a tap shows the interstitial and counts the ad.
 */
public class MainActivityTouchSprite extends org.andengine.c.e.a_2 {

	private final MainActivity activity;
	private boolean selected;

	public MainActivityTouchSprite(float x, float y, float width, float height, org.andengine.opengl.c.c.b region,
			org.andengine.opengl.d.e vbom, MainActivity activity) {
		super(x, y, width, height, region, vbom);
		this.activity = activity;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public boolean a(a_2 event, float localX, float localY) {
		if (!event.g() || !selected) {
			return false;
		}
		activity.showAdIfLoaded();
		GameSettings.getInstance().setLastAdTime(new Date());
		b(false);
		setSelected(false);
		GameManager.getInstance().advanceAdCounter(activity);
		return true;
	}
}
