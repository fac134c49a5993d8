package com.ralteto.wordmaze.game;

import com.ralteto.wordmaze.sprites.SelectableSprite;

public class ButtonSwitcher {
	// Switches the scene's touch area between two sprites:
	// the sprite given is compared and the other one is handled.

	private org.andengine.c.c.e scene;
	private SelectableSprite firstSprite;
	private SelectableSprite secondSprite;

	public ButtonSwitcher(org.andengine.c.c.e scene,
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

	/**
	 * Any sprite other than firstSprite, including null or an unrelated sprite, is treated as the
	 * second, so firstSprite is detached.
	 */
	public void detachOther(SelectableSprite s) {
		if (s == firstSprite) {
			scene.b((org.andengine.c.c.d) secondSprite);
		} else {
			scene.b((org.andengine.c.c.d) firstSprite);
		}
	}

	/**
	 * Uses the same identity test as detachOther, so pass the same sprite to undo a detach.
	 */
	public void attachOther(SelectableSprite s) {
		if (s == firstSprite) {
			scene.a((org.andengine.c.c.d) secondSprite);
		} else {
			scene.a((org.andengine.c.c.d) firstSprite);
		}
	}
	
}
