/*
 * Drives the word game screen through the GameScreen helper, which opens the game, taps tiles,
 * slots and buttons, types or solves words and runs the game clock. The tests then read the shared
 * state in GameSettings, GameManager and the static WordBoard tile list. Each test starts from
 * TestState.reset, so no level, coin count or tile carries over from an earlier test. The tests
 * cover the opening board, how tiles move between the tray and the slots, wrong and right answers
 * with their hints, the level-up dialog and the wrap back to level zero, reopening partway through
 * a level, and loading encrypted letter sets from an asset archive.
 */
package com.ralteto.wordmaze;

import static com.ralteto.wordmaze.GameScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.ApkAssets;
import android.content.res.AssetManager;
import android.widget.TextView;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;

import com.ralteto.wordmaze.game.AesCipher;
import com.ralteto.wordmaze.game.GameManager;
import com.ralteto.wordmaze.game.GameSettings;
import com.ralteto.wordmaze.game.WordBoard;
import com.ralteto.wordmaze.game.WordGrid;
import com.ralteto.wordmaze.sprites.LetterTile;
import com.ralteto.wordmaze.sprites.BonusButton;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * The singletons outlive a single test, so they are rebuilt before every test rather than once
     * per class.
     */
    @Before
    public void freshState() throws Exception {
        TestState.reset();
    }

    /**
     * Casts to Sprite, so passing any other scene child throws ClassCastException. The asset path
     * of the texture region tells which image is on screen.
     */
    private static String region(Object sprite) {
        return ((Sprite) sprite).getTextureRegion().getAssetPath();
    }

    @Test
    public void gameOpensWithTheDecryptedLevelItsBoardHeaderAndHiddenBonusButton() {
        // With fresh state the game opens on the first of 100 questions with 100 coins, as the two
        // header texts below show.
        GameScreen game = GameScreen.open();

        assertEquals("ELMA", GameScreen.word());
        // The board deals 12 tiles for the four-letter ELMA, so there are more tiles than letters.
        assertEquals(12, WordBoard.tiles.size());
        WordGrid board = GameManager.getInstance().getWordBoard();
        // Slots 0 to 3 exist and slot 4 is null, so the board has exactly one slot for each letter
        // of the word.
        assertTrue(board.getSlot(3) != null && board.getSlot(4) == null);
        assertTrue(game.texts().contains("Soru 1 / 100"));
        assertTrue(game.texts().contains("100"));
        // The first child of the scene is the theme background, so the background must be attached
        // before anything else.
        assertEquals("gfx/tema/tema1.png", region(game.scene.getChildren().get(0)));
        assertEquals("gfx/1soru/1.jpg", region(GameManager.getInstance().getSpriteOne()));
        BonusButton bonus = game.find(BonusButton.class).get(0);
        assertFalse(bonus.isVisible());
        assertTrue(GameManager.getInstance().getTimerLabel().isVisible());
    }

    /**
     * Gives null for an index past the current word's length, as the check on slot 4 in the first
     * test shows.
     */
    private static Rectangle slot(int index) {
        return GameManager.getInstance().getWordBoard().getSlot(index);
    }

    @Test
    public void tilesGoIntoTheNextSlotAndBackBySlotOrClearButton() {
        GameScreen game = GameScreen.open();
        LetterTile first = GameScreen.freeTiles().get(0);
        float startX = first.getX();
        // The tile and its slot each point at the other through their user data, so a later tap on
        // the slot can find the tile it must send back.
        assertTrue(tap(first));
        assertEquals(first, slot(0).getUserData());
        assertEquals(slot(0), first.getUserData());
        assertEquals(slot(0).getX(), first.getX(), 0f);

        assertTrue(tap(GameScreen.freeTiles().get(0)));
        assertTrue(slot(1).getUserData() != null);
        // Tapping a filled slot clears both links and puts the tile back at the x it started from.
        tap(slot(0));
        assertNull(first.getUserData());
        assertNull(slot(0).getUserData());
        assertEquals(startX, first.getX(), 0f);

        // the freed first slot is filled before the third
        tap(first);
        assertEquals(first, slot(0).getUserData());
        // The clear button frees every placed tile, so all 12 are back in the tray.
        tap(game.find(ClearButton.class).get(0));
        assertEquals(12, GameScreen.freeTiles().size());
    }

    @Test
    public void wrongWordShowsTheErrorAndTheRightOneGoesOnToTheNextWordWithItsHint() {
        GameScreen game = GameScreen.open();
        // LEAM has the right letters in the wrong order. Filling all four slots with it shows the
        // error text.
        GameScreen.type("LEAM");
        assertTrue(game.texts().contains(game.activity.getString(R.string.yanlis)));
        // The slots are still full after a wrong word, so they are cleared before the right word
        // is typed.
        tap(game.find(ClearButton.class).get(0));

        int children = game.scene.getChildren().size();
        GameScreen.type("ELMA");
        assertTrue(game.texts().contains(game.activity.getString(R.string.dogru)));
        // A right answer adds exactly one child to the scene before the game moves to the next
        // word.
        assertEquals(children + 1, game.scene.getChildren().size());

        // The switch to the next word waits for the game clock, so nothing below holds until run
        // lets that time pass.
        GameScreen.run(2);
        assertEquals(1, GameSettings.getInstance().getCurrentWord());
        // Solving a word adds 15 coins here: 100 becomes 115.
        assertEquals(115, GameSettings.getInstance().getCoins());
        assertEquals("ARMUT", GameScreen.word());
        assertEquals(12, WordBoard.tiles.size());
        // ARMUT has five letters, so slot 4 exists and slot 5 does not.
        assertTrue(slot(4) != null && slot(5) == null);
        // The second word opens with its second letter, R, already placed and locked in slot 1 as
        // a hint.
        LetterTile hint = (LetterTile) slot(1).getUserData();
        assertEquals("R", hint.getLetter());
        assertTrue(hint.isLocked());
        // Tapping a locked tile's slot leaves the tile where it is.
        tap(slot(1));
        assertEquals(hint, slot(1).getUserData());

        GameScreen.solve();
        assertEquals("KİRAZ", GameScreen.word());
        // All five slots of KİRAZ are free, so this word starts without a hint tile.
        assertEquals(5, GameScreen.freeSlotCount());
        GameScreen.solve();
        assertEquals("ÜZÜM", GameScreen.word());
        // On ÜZÜM the hint is the last letter, M, in slot 3.
        assertEquals("M", ((LetterTile) slot(3).getUserData()).getLetter());
    }

    @Test
    public void afterTheFourthWordTheLevelUpDialogListsTheWordsAndContinueStartsTheNextLevel() {
        GameScreen game = GameScreen.open();
        // Worked example: with 3 levels already done, finishing this level makes 4 and the header
        // reads Soru 5. The coins rise from 100 to 100 + 4 × 15 = 160.
        GameSettings.getInstance().setCompletedLevels(3);
        for (int word = 0; word < 4; word++) {
            GameScreen.solve();
        }
        // The fourth solve opens the dialog, which lists the four words one per line under its
        // heading.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(game.activity.getString(R.string.acilanKelime) + "\nELMA\nARMUT\nKİRAZ\nÜZÜM",
                ((TextView) dialog.findViewById(R.id.tv_level_up)).getText().toString());

        // Continue starts the level change, and the short run lets the new level load before the
        // checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        GameScreen.run(0.1);
        int level = GameSettings.getInstance().getCurrentLevel();
        // The test does not fix which level comes next. It checks only that the game has left
        // level 0.
        assertTrue(level != 0);
        assertEquals(0, GameSettings.getInstance().getCurrentWord());
        assertEquals(160, GameSettings.getInstance().getCoins());
        assertTrue(game.texts().contains("Soru 5 / 100"));
        // Continuing from the level-up dialog shows the interstitial ad exactly once.
        assertEquals(1, game.activity.interstitialAd.getShowCount());
        // Image folders are numbered from one, so level n uses gfx/(n+1)soru, just as level 0 used
        // gfx/1soru.
        assertEquals("gfx/" + (level + 1) + "soru/1.jpg", region(GameManager.getInstance().getSpriteOne()));
        // The new level's picture must be registered again as a touch area, or taps on it would go
        // unheard.
        assertTrue(game.scene.getTouchAreas().contains(GameManager.getInstance().getSpriteOne()));
        // the solved rows went with the old level; only the new board's tiles are left
        assertEquals(12, game.find(LetterTile.class).size());
        assertEquals(GameManager.getInstance().getCurrentLetterSet().getFirst().length(), GameScreen.freeSlotCount());
        // Exactly one update handler on the bonus button means a level change does not stack
        // another handler.
        assertEquals(1, game.find(BonusButton.class).get(0).getUpdateHandlerCount());

        GameScreen.solve();
        assertEquals(1, GameSettings.getInstance().getCurrentWord());
    }

    @Test
    public void finishingTheLastLevelOfTheCountResetsProgressAndStartsAgainAtLevelZero() {
        GameScreen game = GameScreen.open();
        // Worked example: with 99 of 100 done, this level makes 100, so progress resets to level
        // 0, the header reads Soru 1 and ELMA comes back.
        GameSettings.getInstance().setCompletedLevels(99);
        for (int word = 0; word < 4; word++) {
            GameScreen.solve();
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        GameScreen.run(0.1);
        assertTrue(game.texts().contains("Soru 1 / 100"));
        assertEquals(0, GameSettings.getInstance().getCurrentLevel());
        assertEquals("ELMA", GameScreen.word());
    }

    @Test
    public void reopeningOnTheThirdWordShowsTheSolvedRowsAndPutsBackBoughtLetters() {
        Robolectric.buildActivity(HomePageActivity.class).setup();
        GameSettings.getInstance().setCurrentWord(2);
        // A letter bought at index 0 comes back on reopening as the locked K in slot 0.
        GameSettings.getInstance().addPurchasedLetter(0);

        GameScreen game = GameScreen.open();
        assertEquals("KİRAZ", GameScreen.word());
        // the rows of ELMA and ARMUT beside the board's twelve tiles
        assertEquals(12 + 4 + 5, game.find(LetterTile.class).size());
        LetterTile bought = (LetterTile) slot(0).getUserData();
        assertEquals("K", bought.getLetter());
        assertTrue(bought.isLocked());
    }

    @Test
    public void aTooShortLineStopsLoadingButKeepsTheSetsBeforeIt() throws Exception {
        File apk = File.createTempFile("levels", ".zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/cq.txt"));
            // The first line has four words, split by - and |. The second line has only two, so
            // loading stops there and the third line is never read.
            zip.write(AesCipher.encrypt("AT-EL-GÖZ|SU\nKAR-YAĞMUR\nKUŞ-KEDİ-İT-BAL\n", "ASSET_KEY").getBytes(StandardCharsets.UTF_8));
        }
        AssetManager levels = new AssetManager.Builder().addApkAssets(ApkAssets.loadFromPath(apk.getPath())).build();
        Context app = RuntimeEnvironment.getApplication();
        // Settings are loaded first because the current letter set is chosen by the settings'
        // current level, which is 0 here.
        GameSettings.getInstance().loadData(app);
        // Overriding getAssets makes loadLetterSets read the temporary archive instead of the
        // app's own assets.
        GameManager.getInstance().loadLetterSets(new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return levels;
            }
        });

        assertEquals("SU", GameManager.getInstance().getCurrentLetterSet().getFourth());
        GameSettings.getInstance().setCurrentLevel(1);
        // Only one set was kept, so asking for level 1 runs past the end of the list.
        assertThrows(IndexOutOfBoundsException.class, () -> GameManager.getInstance().getCurrentLetterSet());
    }
}
