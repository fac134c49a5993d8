/*
 * Sprite button that inverts the stored sound setting on each press and shows the tile for the new
 * state: tile 1 when sound ends up on, tile 0 when off.
 */
package com.ralteto.wordmaze;

import com.ralteto.wordmaze.game.GameSettings;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Turns sound on and off. Tile 0 shows sound off, tile 1 sound on.
 */
class SoundToggleButton extends TiledSprite {

	SoundToggleButton(MainActivity activity, float x, float y, float width, float height,
			TiledTextureRegion region, VertexBufferObjectManager vbom) {
		super(x, y, width, height, region, vbom);
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
		// Only the press-down toggles, so lifting the same finger does not flip the setting back.
		if (!event.isActionDown()) {
			return false;
		}
		// If sound was on, soundOn becomes false and tile 0 is shown.
		boolean soundOn = !GameSettings.getInstance().isSoundOn();
		GameSettings.getInstance().setSoundOn(soundOn);
		setCurrentTileIndex(soundOn ? 1 : 0);
		return true;
	}
}
