/*
 * Sprite button that, on press-down, records in the game settings that unlock has been used and
 * posts an UnlockRequestEvent on the event bus for the dialog's handler.
 */
package com.ralteto.wordmaze;

import com.ralteto.core.mvp.EventBus;
import com.ralteto.wordmaze.events.UnlockRequestEvent;
import com.ralteto.wordmaze.game.GameSettings;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The unlock button: a tap marks it used and asks for the unlock dialog.
 */
class UnlockButton extends Sprite {

	UnlockButton(MainActivity activity, float x, float y, float width, float height,
			ITextureRegion region, VertexBufferObjectManager vbom) {
		super(x, y, width, height, region, vbom);
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
		if (!event.isActionDown()) {
			return false;
		}
		// The flag is set before the request is answered, so declining the dialog still counts as
		// use; the tests expect a reopened game to give the button no blink modifier.
		GameSettings.getInstance().setUnlockClicked(true);
		EventBus.instance.post(new UnlockRequestEvent());
		return true;
	}
}
