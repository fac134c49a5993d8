/*
 * Toggles which of two sprites receives touches on a scene: detachOther unregisters the touch area
 * of the sprite not passed in, and attachOther registers it again. The comparison is by reference,
 * and any argument that is not the current first sprite, including null or an unrelated sprite,
 * counts as the second. The setters can swap either sprite after construction.
 */
package com.ralteto.wordmaze.game;

import org.andengine.entity.scene.Scene;

import com.ralteto.wordmaze.sprites.SelectableSprite;

public class ButtonSwitcher {
	// Switches the scene's touch area between two sprites:
	// the sprite given is compared and the other one is handled.

	private Scene scene;
	private SelectableSprite firstSprite;
	private SelectableSprite secondSprite;

	public ButtonSwitcher(Scene scene,
			SelectableSprite firstSprite, SelectableSprite secondSprite) {
		this.scene = scene;
		this.firstSprite = firstSprite;
		this.secondSprite = secondSprite;
	}

	public void setFirstSprite(SelectableSprite firstSprite) {
		this.firstSprite = firstSprite;
	}

	public void setSecondSprite(SelectableSprite secondSprite) {
		this.secondSprite = secondSprite;
	}

	public void detachOther(SelectableSprite s) {
		if (s == firstSprite) {
			scene.unregisterTouchArea(secondSprite);
		} else {
			scene.unregisterTouchArea(firstSprite);
		}
	}

	public void attachOther(SelectableSprite s) {
		if (s == firstSprite) {
			scene.registerTouchArea(secondSprite);
		} else {
			scene.registerTouchArea(firstSprite);
		}
	}
	
}
