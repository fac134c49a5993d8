package com.ralteto.wordmaze.game;

import com.ralteto.wordmaze.sprites.LetterTile;
import com.ralteto.wordmaze.sprites.PlainSprite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class WordBoard {
	// It is a class that contains methods and information about tiles placed on
	// board
	// and word window.
	public static int WORD_LENGTH = 12;
	public static List tiles = new ArrayList();

	private static List markers = new ArrayList();

	// This generic method may be utilized to build the letters to be presented
	// to player. Needed number of extra letters are randomly included from
	// the extra letters list.
	private static List buildLetters(String word, List extraLetters) {
		List letters = new ArrayList();
		// We use a fixed number of letters
		for (int i = 0; i < word.length(); i++) {
			char currentChar = word.charAt(i);
			letters.add(String.valueOf(currentChar));
		}

		// A word of 12 letters or more gets no extras. A 7-letter word gets 5 extras.
		int missing = WORD_LENGTH - word.length();

		// Extras may repeat, since each is drawn independently. An empty extras list throws here
		// whenever missing is positive.
		Random r = new Random(new Date().getTime());
		int extraLetterSize = extraLetters.size();
		for (int i = 0; i < missing; i++) {
			String letter = (String) extraLetters
					.get(r.nextInt(extraLetterSize));
			letters.add(letter);
		}

		// Current time in nanoseconds
		final long seed = System.nanoTime();
		// Shuffled so the word's own letters don't appear in order on the board.
		Collections.shuffle(letters, new Random(seed));
		return letters;
	}

	public static void revealLetters() {
		int index = GameSettings.getInstance().getCurrentWord();
		String currentWord = GameManager.getInstance().getCurrentLetterSet()
				.getWord(Integer.valueOf(index));
		// Each purchased id is a position in the current word; an id at or past the word's length
		// throws.
		for (int letterIndex : GameSettings.getInstance().getPurchasedLetterIds()) {
			char letter = currentWord.charAt(letterIndex);
			placeLetter(String.valueOf(letter), letterIndex);
		}
	}

	/**
	 * Locks only the first unlocked tile showing this letter. If none matches, nothing changes.
	 */
	public static void placeLetter(String letter, int index) {
		for (Iterator iterator = WordBoard.tiles.iterator(); iterator.hasNext();) {
			LetterTile letterTile = (LetterTile) iterator.next();
			// if the tile is locked then we go to next one
			if (letterTile.isLocked())
				continue;
			// if the tiles letter does not match the letter to be revealed we
			// skip it
			if (!letterTile.getLetter().equals(letter))
				continue;

			Rectangle tile = (Rectangle) letterTile.getUserData();
			if (tile != null) {
				WordGrid grid = letterTile.getGrid();
				tile.setUserData(null);
				grid.rewindTo(tile);
			}
			letterTile.selectTileAt(index);
			letterTile.setLocked(true);
			return;
		}
	}

	public static void buildBoard(Scene scene, String word,
			List letters, WordGrid grid,
			VertexBufferObjectManager vertexBufferObjectManager) {
		// here we check if there is some letters on scene
		if (!tiles.isEmpty()) {
			for (Iterator iterator = tiles.iterator(); iterator.hasNext();) {
				LetterTile tile = (LetterTile) iterator.next();
				scene.unregisterTouchArea(tile);
				// When word changes we free current tiles
				tile.dispose();
			}
			tiles.clear();
		}

		if (!markers.isEmpty()) {
			for (Iterator iterator = markers.iterator(); iterator.hasNext();) {
				Rectangle tile = (Rectangle) iterator.next();
				scene.unregisterTouchArea(tile);
				tile.detachSelf();
				tile.dispose();
			}
			markers.clear();
		}

		// Letters of the word plus random extra letters, shuffled.
		List characters = buildLetters(word, letters);

		float characterX = 100;
		float characterY = 580;
		// Six tiles per row, 50 px apart from x=100 (100..350). Tile 6 starts the second row at
		// y=648, 68 px below the first.
		int WORD_HALF = WORD_LENGTH / 2;
		// Tile count follows the built list. A word longer than WORD_LENGTH extends the second row
		// past x=350.
		for (int i = 0; i < characters.size(); ++i) {
			// The letter to create the tile with 40x50 size.
			String letter = (String) characters.get(i);
			if (i == WORD_HALF) {
				characterX = 100;
				characterY = 648;
			}
			LetterTile tile = new LetterTile(characterX, characterY, 40, 50,
					AssetManager.getInstance().getTexture(letter),
					vertexBufferObjectManager, letter);
			tile.setGrid(grid);

			// The marker sits 3 px left and 4 px above its tile and is 6 px wider and 8 px taller,
			// so it frames the 40x50 tile.
			PlainSprite marker = new PlainSprite(characterX - 3,
					characterY - 4, 46, 58, vertexBufferObjectManager);
			marker.setAlpha(0f);
			markers.add(marker);
			scene.attachChild(marker);
			scene.registerTouchArea(tile);
			scene.attachChild(tile);
			tiles.add(tile);
			characterX += 50;
		}
	}
}
