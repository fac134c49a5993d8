package com.ralteto.wordmaze;

import com.ralteto.core.mvp.EventBus;
import com.ralteto.wordmaze.events.ScorePresenter;
import com.ralteto.wordmaze.game.GameSettings;

import org.andengine.input.a.a_2;

/**
 * The unlock button: a tap marks it used and asks for the unlock dialog.
 */
class StartSceneButton extends org.andengine.c.e.a_2 {

	StartSceneButton(MainActivity activity, float x, float y, float width, float height,
			org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom) {
		super(x, y, width, height, region, vbom);
	}

	@Override
	public boolean a(a_2 event, float localX, float localY) {
		if (!event.g()) {
			return false;
		}
		GameSettings.getInstance().setUnlockClicked(true);
		EventBus.instance.post(new ScorePresenter());
		return true;
	}
}
