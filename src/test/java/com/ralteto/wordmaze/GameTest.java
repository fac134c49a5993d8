package com.ralteto.wordmaze;

import static com.ralteto.wordmaze.GameScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralteto.wordmaze.game.GameManager;
import com.ralteto.wordmaze.game.GameSettings;
import com.ralteto.wordmaze.game.WordBoard;
import com.ralteto.wordmaze.game.WordBoard2;
import com.ralteto.wordmaze.sprites.LetterTile;
import com.ralteto.wordmaze.sprites.MainActivityTouchSprite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Before
    public void freshState() throws Exception {
        TestState.reset();
    }

    private static String region(Object sprite) {
        return ((org.andengine.opengl.c.c.b) ((org.andengine.c.e.a_2) sprite).getTextureRegion()).getAssetPath();
    }

    @Test
    public void gameOpensWithTheDecryptedLevelItsBoardHeaderAndHiddenBonusButton() {
        GameScreen game = GameScreen.open();

        assertEquals("ELMA", GameScreen.word());
        assertEquals(12, WordBoard.tiles.size());
        WordBoard2 board = GameManager.getInstance().getWordBoard();
        assertTrue(board.getLetter(3) != null && board.getLetter(4) == null);
        assertTrue(game.texts().contains("Soru 1 / 100"));
        assertTrue(game.texts().contains("100"));
        assertEquals("gfx/tema/tema1.png", region(game.scene.getChildren().get(0)));
        assertEquals("gfx/1soru/1.jpg", region(GameManager.getInstance().getSpriteOne()));
        MainActivityTouchSprite bonus = game.find(MainActivityTouchSprite.class).get(0);
        assertFalse(bonus.isVisible());
        assertTrue(GameManager.getInstance().getTimerLabel().isVisible());
    }

    private static org.andengine.c.b.b slot(int index) {
        return GameManager.getInstance().getWordBoard().getLetter(index);
    }

    @Test
    public void tilesGoIntoTheNextSlotAndBackBySlotOrClearButton() {
        GameScreen game = GameScreen.open();
        LetterTile first = GameScreen.freeTiles().get(0);
        float startX = first.getX();
        assertTrue(tap(first));
        assertEquals(first, slot(0).z());
        assertEquals(slot(0), first.z());
        assertEquals(slot(0).getX(), first.getX(), 0f);

        assertTrue(tap(GameScreen.freeTiles().get(0)));
        assertTrue(slot(1).z() != null);
        tap(slot(0));
        assertNull(first.z());
        assertNull(slot(0).z());
        assertEquals(startX, first.getX(), 0f);

        // the freed first slot is filled before the third
        tap(first);
        assertEquals(first, slot(0).z());
        tap(game.find(ShowInfoButton.class).get(0));
        assertEquals(12, GameScreen.freeTiles().size());
    }

    @Test
    public void wrongWordShowsTheErrorAndTheRightOneGoesOnToTheNextWordWithItsHint() {
        GameScreen game = GameScreen.open();
        GameScreen.type("LEAM");
        assertTrue(game.texts().contains(game.activity.getString(R.string.yanlis)));
        tap(game.find(ShowInfoButton.class).get(0));

        int children = game.scene.getChildren().size();
        GameScreen.type("ELMA");
        assertTrue(game.texts().contains(game.activity.getString(R.string.dogru)));
        assertEquals(children + 1, game.scene.getChildren().size());

        GameScreen.run(2);
        assertEquals(1, GameSettings.getInstance().getCurrentWord());
        assertEquals(115, GameSettings.getInstance().getCoins());
        assertEquals("ARMUT", GameScreen.word());
        assertEquals(12, WordBoard.tiles.size());
        assertTrue(slot(4) != null && slot(5) == null);
        LetterTile hint = (LetterTile) slot(1).z();
        assertEquals("R", hint.getLetter());
        assertTrue(hint.isLocked());
        tap(slot(1));
        assertEquals(hint, slot(1).z());

        GameScreen.solve();
        assertEquals("KİRAZ", GameScreen.word());
        assertEquals(5, GameScreen.freeSlotCount());
        GameScreen.solve();
        assertEquals("ÜZÜM", GameScreen.word());
        assertEquals("M", ((LetterTile) slot(3).z()).getLetter());
    }
}
