package com.ralteto.wordmaze.sprites;

import com.ralteto.wordmaze.game.ButtonSwitcher;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A question picture or icon. Tapped, it is enlarged and the other sprite of its ButtonSwitcher
 * takes no touches; tapped again, both go back.
 */
public class SelectableSprite extends Sprite {

	private static final float ENLARGED_SCALE = 2f;

	private ButtonSwitcher buttonSwitcher;
	private boolean selected;

	public SelectableSprite(float x, float y, float width, float height, ITextureRegion region,
			VertexBufferObjectManager vbom) {
		super(x, y, width, height, region, vbom);
	}

	public ButtonSwitcher getButtonSwitcher() {
		return buttonSwitcher;
	}

	public void setButtonSwitcher(ButtonSwitcher buttonSwitcher) {
		this.buttonSwitcher = buttonSwitcher;
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
		if (!event.isActionDown()) {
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
