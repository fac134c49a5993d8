package com.ralteto.wordmaze;

import com.ralteto.wordmaze.game.GameSettings;

import org.andengine.input.a.a_2;

/**
 * Turns sound on and off. Tile 0 shows sound off, tile 1 sound on.
 */
class SoundToggleButton extends org.andengine.c.e.b {

	SoundToggleButton(MainActivity activity, float x, float y, float width, float height,
			org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(x, y, width, height, region, vbom);
	}

	@Override
	public boolean a(a_2 event, float localX, float localY) {
		if (!event.g()) {
			return false;
		}
		boolean soundOn = !GameSettings.getInstance().isSoundOn();
		GameSettings.getInstance().setSoundOn(soundOn);
		a(soundOn ? 1 : 0);
		return true;
	}
}
