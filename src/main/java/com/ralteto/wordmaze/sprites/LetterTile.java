package com.ralteto.wordmaze.sprites;

import com.ralteto.wordmaze.game.AssetManager;
import com.ralteto.wordmaze.game.GameSettings;
import com.ralteto.wordmaze.game.WordBoard2;

import org.andengine.input.a.a_2;

/**
 * A letter on the board. Its user data is the answer slot it stands in, and that slot holds the
 * tile as its own user data.
 */
public class LetterTile extends org.andengine.c.e.a_2 {

	private final String letter;
	private final float startX;
	private final float startY;
	private boolean locked;
	private WordBoard2 grid;

	public LetterTile(float x, float y, float width, float height, org.andengine.opengl.c.c.b region,
			org.andengine.opengl.d.e vbom, String letter) {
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

	public WordBoard2 getGrid() {
		return grid;
	}

	public void setGrid(WordBoard2 grid) {
		this.grid = grid;
	}

	/**
	 * Off the slot row the tile goes into the next empty slot; in a slot it goes back.
	 */
	@Override
	public boolean a(a_2 event, float localX, float localY) {
		if (!event.g() || locked) {
			return false;
		}
		org.andengine.c.b.b slot = (org.andengine.c.b.b) z();
		if (slot != null) {
			returnTile(slot);
			return true;
		}
		org.andengine.c.b.b emptySlot = grid.nextEmptyLetter();
		if (emptySlot != null) {
			placeIn(emptySlot);
		}
		return true;
	}

	public void selectTileAt(int index) {
		placeIn(grid.getLetter(index));
	}

	private void placeIn(org.andengine.c.b.b slot) {
		slot.a((Object) this);
		a((Object) slot);
		setPosition(slot.getX(), slot.getY());
		if (GameSettings.getInstance().isSoundOn()) {
			AssetManager.getInstance().beepSound.d();
		}
		grid.checkAnswer();
	}

	/**
	 * Empties the slot and puts the tile back where it was made. A locked tile stays.
	 */
	public void returnTile(org.andengine.c.b.b slot) {
		if (locked) {
			return;
		}
		slot.a((Object) null);
		a((Object) null);
		setPosition(startX, startY);
		grid.rewindTo(slot);
	}
}
