/*
 * Sprite for the bonus reward that ignores taps until setSelected(true). When selected, a
 * press-down shows the activity's interstitial if it is loaded, stamps the last ad time and hides
 * and deselects the button. It then lets GameManager advance the ad count.
 */
package com.ralteto.wordmaze.sprites;

import com.ralteto.wordmaze.MainActivity;
import com.ralteto.wordmaze.game.GameManager;
import com.ralteto.wordmaze.game.GameSettings;

import java.util.Date;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The bonus button. Once selected by the countdown, a tap shows the interstitial and counts the ad.
 */
public class BonusButton extends Sprite {

	private final MainActivity activity;
	private boolean selected;

	public BonusButton(float x, float y, float width, float height, ITextureRegion region,
			VertexBufferObjectManager vbom, MainActivity activity) {
		super(x, y, width, height, region, vbom);
		this.activity = activity;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
		// Up events and taps while unselected return false, so the scene treats them as unhandled.
		if (!event.isActionDown() || !selected) {
			return false;
		}
		activity.showAdIfLoaded();
		GameSettings.getInstance().setLastAdTime(new Date());
		setVisible(false);
		// Deselecting makes further taps do nothing until something selects the button again.
		setSelected(false);
		GameManager.getInstance().advanceAdCounter(activity);
		return true;
	}
}
