package com.ralteto.wordmaze;

import com.ralteto.core.mvp.EventBus;
import com.ralteto.wordmaze.events.ClearLettersEvent;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The clear button: a tap sends every tile on the answer slots back to the board.
 */
class ClearButton extends Sprite {

	ClearButton(MainActivity activity, float x, float y, float width, float height,
			ITextureRegion region, VertexBufferObjectManager vbom) {
		super(x, y, width, height, region, vbom);
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
		if (!event.isActionDown()) {
			return false;
		}
		EventBus.instance.post(new ClearLettersEvent());
		return true;
	}
}
