package com.ralteto.wordmaze;

import com.ralteto.core.mvp.EventBus;
import com.ralteto.wordmaze.events.MenuPresenter;

import org.andengine.input.a.a_2;

/**
 * The clear button: a tap sends every tile on the answer slots back to the board.
 */
class ShowInfoButton extends org.andengine.c.e.a_2 {

	ShowInfoButton(MainActivity activity, float x, float y, float width, float height,
			org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom) {
		super(x, y, width, height, region, vbom);
	}

	@Override
	public boolean a(a_2 event, float localX, float localY) {
		if (!event.g()) {
			return false;
		}
		EventBus.instance.post(new MenuPresenter());
		return true;
	}
}
