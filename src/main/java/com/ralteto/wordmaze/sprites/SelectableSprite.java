package com.ralteto.wordmaze.sprites;

import com.ralteto.wordmaze.game.ButtonSwitcher;

import org.andengine.input.a.a_2;

/**
 * A question picture or icon. Tapped, it is enlarged and the other sprite of its ButtonSwitcher
 * takes no touches; tapped again, both go back.
 */
public class SelectableSprite extends org.andengine.c.e.a_2 {

	private static final float ENLARGED_SCALE = 2f;

	private ButtonSwitcher buttonSwitcher;
	private boolean selected;

	public SelectableSprite(float x, float y, float width, float height, org.andengine.opengl.c.c.b region,
			org.andengine.opengl.d.e vbom) {
		super(x, y, width, height, region, vbom);
	}

	public ButtonSwitcher getButtonSwitcher() {
		return buttonSwitcher;
	}

	public void setButtonSwitcher(ButtonSwitcher buttonSwitcher) {
		this.buttonSwitcher = buttonSwitcher;
	}

	@Override
	public boolean a(a_2 event, float localX, float localY) {
		if (!event.g()) {
			return false;
		}
		selected = !selected;
		if (selected) {
			setScale(ENLARGED_SCALE);
			buttonSwitcher.detachOther(this);
		} else {
			setScale(1f);
			buttonSwitcher.attachOther(this);
		}
		return true;
	}
}
