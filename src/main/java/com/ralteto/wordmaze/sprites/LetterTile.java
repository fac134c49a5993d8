package com.ralteto.wordmaze.sprites;

import com.ralteto.wordmaze.game.AssetManager;
import com.ralteto.wordmaze.game.GameSettings;
import com.ralteto.wordmaze.game.WordGrid;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A letter on the board. Its user data is the answer slot it stands in, and that slot holds the
 * tile as its own user data.
 */
public class LetterTile extends Sprite {

	private final String letter;
	private final float startX;
	private final float startY;
	private boolean locked;
	private WordGrid grid;

	public LetterTile(float x, float y, float width, float height, ITextureRegion region,
			VertexBufferObjectManager vbom, String letter) {
		super(x, y, width, height, region, vbom);
		this.letter = letter;
		this.startX = x;
		this.startY = y;
	}

	public String getLetter() {
		return letter;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public WordGrid getGrid() {
		return grid;
	}

	public void setGrid(WordGrid grid) {
		this.grid = grid;
	}

	/**
	 * Off the slot row the tile goes into the next empty slot; in a slot it goes back.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
		if (!event.isActionDown() || locked) {
			return false;
		}
		Rectangle slot = (Rectangle) getUserData();
		if (slot != null) {
			returnTile(slot);
			return true;
		}
		Rectangle emptySlot = grid.nextEmptySlot();
		if (emptySlot != null) {
			placeIn(emptySlot);
		}
		return true;
	}

	public void selectTileAt(int index) {
		placeIn(grid.getSlot(index));
	}

	private void placeIn(Rectangle slot) {
		slot.setUserData(this);
		setUserData(slot);
		setPosition(slot.getX(), slot.getY());
		if (GameSettings.getInstance().isSoundOn()) {
			AssetManager.getInstance().beepSound.play();
		}
		grid.checkAnswer();
	}

	/**
	 * Empties the slot and puts the tile back where it was made. A locked tile stays.
	 */
	public void returnTile(Rectangle slot) {
		if (locked) {
			return;
		}
		slot.setUserData(null);
		setUserData(null);
		setPosition(startX, startY);
		grid.rewindTo(slot);
	}
}
