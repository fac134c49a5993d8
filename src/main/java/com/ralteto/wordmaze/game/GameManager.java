/*
 * Holds game-wide state in a lazily created singleton: scene sprites, labels, the word grid and
 * the letter sets parsed from an asset. It drives coin, word, level and ad-bonus flow against
 * GameSettings. advanceWord steps through the four words of a level, and finishLevel moves to the
 * next level and updates the coin and progress labels. The bonus button's timing is chained
 * through update handlers. startShortCountdown or advanceAdCounter install a CountdownHandler.
 * Once MAX_AD_COUNT ads are used and fewer than 20 coins remain, a BonusTimeoutHandler runs out
 * the rest of an hour counted from the last ad time. The labels and touchSprite must be set before
 * these methods run.
 */
package com.ralteto.wordmaze.game;

import android.content.Context;

import com.ralteto.wordmaze.MainActivity;
import com.ralteto.wordmaze.handler.BonusTimeoutHandler;
import com.ralteto.wordmaze.handler.CountdownHandler;
import com.ralteto.wordmaze.model.LetterSet;
import com.ralteto.wordmaze.model.WordCursor;
import com.ralteto.wordmaze.sprites.BonusButton;
import com.ralteto.wordmaze.sprites.SelectableSprite;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.text.Text;

public class GameManager {

	private static GameManager instance;

	/**
	 * Creates the instance on the first call; later calls return the same one.
	 */
	public static GameManager getInstance() {
		if (instance == null) {
			instance = new GameManager();
		}
		return instance;
	}

	/**
	 * Rectangles registered through addEntity; finishLevel detaches and disposes all of them, then
	 * empties the list.
	 */
	private List entities = new ArrayList();
	/**
	 * One LetterSet per level, indexed by GameSettings' current level and filled by
	 * loadLetterSets.
	 */
	private List letterSets;

	/**
	 * Number of ads allowed before the bonus waits for the cooldown; the count goes back to zero
	 * in finishLevel or when a BonusTimeoutHandler runs out.
	 */
	public static int MAX_AD_COUNT = 3;

	/**
	 * Countdown limits in seconds handed to CountdownHandler, which fires its check only after
	 * twice this value.
	 */
	public static int SHORT_DELAY = 60;
	public static int LONG_DELAY = 180;

	private SelectableSprite spriteOne;
	private SelectableSprite spriteTwo;
	private SelectableSprite spriteThree;
	private SelectableSprite spriteFour;
	private BonusButton touchSprite;
	private WordGrid wordBoard;
	private List tileList;
	private Text timerLabel;
	
	public Text getTimerLabel() {
		return timerLabel;
	}

	private Text progressLabel;
	private Text coinLabel;

	public SelectableSprite getSpriteThree() {
		return spriteThree;
	}

	public SelectableSprite getSpriteFour() {
		return spriteFour;
	}

	public WordGrid getWordBoard() {
		return wordBoard;
	}

	public List getTileList() {
		return tileList;
	}

	/**
	 * Moves to the next of the four words in the current set, rewards 15 coins and drops letters
	 * bought for the previous word.
	 */
	public void advanceWord() {
		int index = GameSettings.getInstance().getCurrentWord();
		GameSettings.getInstance().addCoins(15);
		index++;
		// Wraps after the fourth word; LetterSet.getWord returns null for index 4.
		if (index == 4) {
			index = 0;
		}

		GameSettings.getInstance().setCurrentWord(index);
		coinLabel.setText(Integer.toString(GameSettings.getInstance()
				.getCoins()));
		GameSettings.getInstance().clearPurchasedLetters();
		if (GameSettings.getInstance().isSoundOn()) {
			AssetManager.getInstance().coin2Sound.play();
		}
	}

	private String progressPrefix;

	public void setProgressPrefix(String progressPrefix) {
		this.progressPrefix = progressPrefix;
	}

	/**
	 * Whole seconds since the stored last ad time; integer division drops the fraction, so 125400
	 * ms gives 125.
	 */
	private long elapsedSeconds() {
		return (new Date().getTime() - GameSettings.getInstance().getLastAdTime().getTime()) / 1000;
	}
	
	/**
	 * Goes negative after the hour has passed, e.g. 4000 seconds elapsed gives -400.
	 */
	public long remainingCooldown() {
		long elapsed = elapsedSeconds();
		// One hour cooldown period
		long cap = 60 * 60;
		return cap - elapsed;
	}
	
	public synchronized void finishLevel() {
		// The completed count after this level. It wraps to 0 when it equals the level count, which
		// resets progress.
		int levelNo = GameSettings.getInstance().getCompletedLevels() + 1;
		GameSettings.getInstance().setCurrentWord(0);
		GameSettings.getInstance().addCoins(15);
		GameSettings.getInstance().setAdCount(0);
		// The finished level's index is recorded before the cursor picks the next one.
		int levelIndex = GameSettings.getInstance().getCurrentLevel();
		GameSettings.getInstance().addAnsweredLevel(levelIndex);
		//The cursor holds the order of the next levels.
		//We take the next level index from it.
		WordCursor cursor = GameSettings.getInstance().getWordList();
		// Once the cursor is exhausted, the current level is left unchanged.
		if (!cursor.isFinished()) {
			Integer next = cursor.current();
			cursor.advance();
			GameSettings.getInstance().setCurrentLevel(next);
		}
		for (Iterator iterator = entities.iterator(); iterator.hasNext();) {
			Rectangle currentSprite = (Rectangle) iterator.next();
			currentSprite.detachSelf();
			currentSprite.dispose();
		}

		entities.clear();
		GameSettings.getInstance().clearPurchasedLetters();
		int levelCount = GameSettings.getInstance().getLevelCount();
		// Example: with 10 levels and 9 completed, levelNo is 10, so progress is reset, 0 is
		// stored and the label shows 1 / 10.
		if (levelNo == levelCount) {
			GameSettings.getInstance().resetProgress();
			levelNo = 0;
		}

		GameSettings.getInstance().setCompletedLevels(levelNo);
		// The label is one-based: 4 completed of 10 levels shows "5 / 10".
		progressLabel.setText(progressPrefix + " " + (levelNo + 1)
				+ " / " + levelCount);
		coinLabel.setText(Integer.toString(GameSettings.getInstance().getCoins()));
		if (GameSettings.getInstance().isSoundOn()) {
			AssetManager.getInstance().coin2Sound.play();
		}
	}

	public boolean canShowBonus() {
		int coins = GameSettings.getInstance().getCoins();
		//With fewer than 20 coins and all ads used, bonus is shown once an hour has passed
		if (20 > coins && GameSettings.getInstance().getAdCount() >= MAX_AD_COUNT) {
			long elapsed = elapsedSeconds();
			// Integer division means 3599 seconds gives 0 hours and 3600 gives 1, so the bonus
			// becomes available exactly at the hour.
			int cooldownHours = (int)(elapsed / (60 * 60));
			if (cooldownHours >= 1) {
				return true;
			}
		}
		return false;
	}

	private Integer remainingSeconds;

	public void setTimerLabel(Text timerLabel) {
		this.timerLabel = timerLabel;
	}

	/**
	 * Called by TimeoutListener each time the timer fires. The value is decremented only while
	 * positive, so it stops at zero, and then formatted as mm:ss, e.g. 125 becomes 124 and shows
	 * "02:04 s".
	 */
	public synchronized void tickCountdown() {
		if (remainingSeconds > 0)
			remainingSeconds--;
		
		final int minutes = remainingSeconds / 60;
		final int seconds = remainingSeconds % 60;
		String info = "";
		if (minutes >= 10)
			info += minutes + ":";
		else
			info += "0" + minutes + ":";

		if (seconds >= 10)
			info += seconds;
		else
			info += "0" + seconds;

		info += " s";
		
		timerLabel.setText(info);
	}

	/**
	 * Set by each CountdownHandler constructor to its limit before tickCountdown starts counting
	 * down.
	 */
	public void setRemainingSeconds(Integer remainingSeconds) {
		this.remainingSeconds = remainingSeconds;
	}

	//Each shown ad gives the user five coins
	//Below the limit a long countdown starts, at the limit the cooldown starts
	public void advanceAdCounter(MainActivity activity) {
		GameSettings.getInstance().addCoins(5);
		coinLabel.setText(Integer.toString(GameSettings.getInstance()
				.getCoins()));
		int count = GameSettings.getInstance().getAdCount();
		count++;
		GameSettings.getInstance().setAdCount(count);
		// At the limit the button is hidden and deselected; with fewer than 20 coins a
		// BonusTimeoutHandler covers the rest of the hour.
		if (count >= MAX_AD_COUNT) {
			touchSprite.setVisible(false);
			touchSprite.setSelected(false);			
			int coins = GameSettings.getInstance().getCoins();
			if (20 > coins) {
				long seconds = remainingCooldown();
				BonusTimeoutHandler handler = new BonusTimeoutHandler(touchSprite,
						activity, seconds);
				// Clearing first leaves exactly one countdown handler on the button.
				touchSprite.clearUpdateHandlers();
				touchSprite.registerUpdateHandler(handler);
			}
		} else {
			CountdownHandler handler = new CountdownHandler(
					touchSprite, activity, LONG_DELAY);
			touchSprite.clearUpdateHandlers();
			touchSprite.registerUpdateHandler(handler);
		}
		
		if (GameSettings.getInstance().isSoundOn()) {
			AssetManager.getInstance().coin2Sound.play();
		}
	}

	public void setProgressLabel(Text progressLabel) {
		this.progressLabel = progressLabel;		
	}
	
	//Spends 20 coins; when all ads are used the cooldown handler is started
	public void startBonusTimer(MainActivity activity) {
		GameSettings.getInstance().spendCoins(20);
		coinLabel.setText(Integer.toString(GameSettings
				.getInstance().getCoins()));
		if (GameSettings.getInstance().isSoundOn()) {
			AssetManager.getInstance().coin4Sound
					.play();
		}
		int adCount = GameSettings
				.getInstance().getAdCount();
		// The handler-count check avoids adding a second cooldown when one, such as one installed
		// by advanceAdCounter, is already running.
		if (adCount >= GameManager.MAX_AD_COUNT && touchSprite.getUpdateHandlerCount() == 0) {
			int coins = GameSettings
					.getInstance().getCoins();
			if (20 > coins) {
				long seconds = this.remainingCooldown();
				BonusTimeoutHandler handler = new BonusTimeoutHandler(
						touchSprite, activity, seconds);
				touchSprite.registerUpdateHandler(handler);
			}
		}
	}
	
	/**
	 * Reads the asset, decrypts it with AesCipher and turns each non-empty line into a LetterSet.
	 * Both '|' and '-' separate the four words, which are upper-cased, so "ab-cd|ef-gh" gives AB,
	 * CD, EF, GH. Any exception, including a line with fewer than four parts, is printed and stops
	 * parsing, leaving the sets read so far.
	 */
	public synchronized void loadLetterSets(Context context) {
			try {
				letterSets = new ArrayList();
				InputStream stream = context.getAssets().open("cq.txt");
				String words = readStream(stream);
				String decrypted = AesCipher.decrypt(words, "ASSET_KEY");				
				String[] word_list = decrypted.split("\n");
				for (int i = 0; i < word_list.length; i++) {
					String word_set = word_list[i];
					if (!word_set.isEmpty()) {
						String[] words2 = word_set.replace("|", "-").split("-");
						LetterSet set = new LetterSet();						
						set.setFirst(words2[0].toUpperCase());
						set.setSecond(words2[1].toUpperCase());										
						set.setThird(words2[2].toUpperCase());
						set.setFourth(words2[3].toUpperCase());						
						letterSets.add(set);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
	
	}
	
	public void addEntity(Rectangle entity) {
		entities.add(entity);
	}
	
	/**
	 * Needs loadLetterSets to have run; the current level indexes the list directly.
	 */
	public LetterSet getCurrentLetterSet() {
		int currentLevel = GameSettings
				.getInstance().getCurrentLevel();
		return (LetterSet) letterSets.get(currentLevel);
	}

	public void setSpriteOne(SelectableSprite spriteOne) {
		this.spriteOne = spriteOne;		
	}

	public void setSpriteTwo(SelectableSprite spriteTwo) {
		this.spriteTwo = spriteTwo;
	}

	public void setCoinLabel(Text coinLabel) {
		this.coinLabel = coinLabel;
	}

	public SelectableSprite getSpriteOne() {
		return spriteOne;
	}

	public void startShortCountdown(MainActivity activity) {
		// Before assigning delay period entitled ads are counted
		int adCount = GameSettings
				.getInstance().getAdCount();
		// The short countdown runs only while ads remain; at MAX_AD_COUNT, advanceAdCounter and
		// startBonusTimer start the cooldown handlers.
		if (adCount < GameManager.MAX_AD_COUNT) {
			CountdownHandler handler = new CountdownHandler(
					touchSprite, activity, SHORT_DELAY);
			touchSprite.clearUpdateHandlers();
			touchSprite.registerUpdateHandler(handler);
		}
	}

	public SelectableSprite getSpriteTwo() {
		return spriteTwo;
	}
	
	public void setTouchSprite(BonusButton sprite) {
		touchSprite = sprite;
	}

	/**
	 * Appends a newline after every line, so the text ends with one; returns null if reading
	 * throws.
	 */
	public String readStream(InputStream stream) {
		BufferedReader reader = null;
		String line;
		StringBuilder builder = new StringBuilder();
		try {
			reader = new BufferedReader(new InputStreamReader(stream));
			while ((line = reader.readLine()) != null) {
				builder.append(line);
				// in this case note that \n can be added since we are dealing with a text file, but it is not generic
				builder.append('\n');
			}
			reader.close();
			return builder.toString();
		} catch (IOException ex) {
			
		} 
		return null;
	}
	
	public void setSpriteThree(SelectableSprite spriteThree) {
		this.spriteThree = spriteThree;
	}

	public void setSpriteFour(SelectableSprite spriteFour) {
		this.spriteFour = spriteFour;
	}

	public void setWordBoard(WordGrid wordGrid) {
		this.wordBoard = wordGrid;				
	}

	public void setTileList(List tileList) {
		this.tileList = tileList;
	}

}
