/*
 * Robolectric tests of the game screen's helper features, each starting from state reset by
 * TestState and a game opened through GameScreen. They cover the unlock button and its coin price,
 * the bonus countdown and its ad, the hourly ad cooldown, the sound toggle, the tip dialog,
 * enlarging pictures and the interstitial on resume. Taps go straight to onAreaTouched, and time
 * passes by idling the main looper.
 */
package com.ralteto.wordmaze;

import static com.ralteto.wordmaze.GameScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralteto.wordmaze.game.AssetManager;
import com.ralteto.wordmaze.game.GameManager;
import com.ralteto.wordmaze.game.GameSettings;
import com.ralteto.wordmaze.sprites.LetterTile;
import com.ralteto.wordmaze.sprites.BonusButton;
import com.ralteto.wordmaze.sprites.SelectableSprite;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameHelpersTest {

    @Before
    public void freshState() throws Exception {
        TestState.reset();
    }

    private static String customTitle(AlertDialog dialog) {
        // The unlock dialog is recognised by its custom title view, read through the Robolectric
        // shadow.
        return ((TextView) org.robolectric.Shadows.shadowOf(dialog).getCustomTitleView()).getText().toString();
    }

    private static int lockedSlots() {
        int locked = 0;
        // Walks the slots until getSlot returns null after the last one, checking that
        // isLetterFilled agrees with the user data and that each locked tile holds the word's
        // letter at its index.
        for (int i = 0; GameManager.getInstance().getWordBoard().getSlot(i) != null; i++) {
            LetterTile tile = (LetterTile) GameManager.getInstance().getWordBoard().getSlot(i).getUserData();
            assertEquals(tile != null, GameManager.getInstance().getWordBoard().isLetterFilled(i));
            if (tile != null && tile.isLocked()) {
                assertEquals(String.valueOf(GameScreen.word().charAt(i)), tile.getLetter());
                locked++;
            }
        }
        return locked;
    }

    /** Taps the unlock button and answers the dialog with the button given. */
    private static void unlock(GameScreen game, int answer) {
        tap(game.find(UnlockButton.class).get(0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(game.activity.getString(R.string.unlockTitle), customTitle(dialog));
        // The short run afterwards lets work posted to the main looper finish before the coins and
        // slots are checked.
        dialog.getButton(answer).performClick();
        GameScreen.run(0.1);
    }

    @Test
    public void unlockBlinksUntilUsedAndPlacesARightLetterForTwentyCoins() {
        GameScreen game = GameScreen.open();
        // Until unlock is used the button carries one modifier, the blink.
        assertEquals(1, game.find(UnlockButton.class).get(0).getModifierCount());

        unlock(game, DialogInterface.BUTTON_POSITIVE);
        assertTrue(GameSettings.getInstance().isUnlockClicked());
        assertEquals(1, lockedSlots());
        // From the starting 100 coins one unlock leaves 80, and the scene's text shows the new
        // amount.
        assertEquals(80, GameSettings.getInstance().getCoins());
        assertTrue(game.texts().contains("80"));

        unlock(game, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(80, GameSettings.getInstance().getCoins());

        // 80 - 70 leaves 10, below the price of 20, so the confirmed unlock only shows the
        // not-enough-gold toast and leaves the coins and the single locked slot unchanged.
        GameSettings.getInstance().spendCoins(70);
        unlock(game, DialogInterface.BUTTON_POSITIVE);
        assertEquals(game.activity.getString(R.string.unefficientGold), ShadowToast.getTextOfLatestToast());
        assertEquals(10, GameSettings.getInstance().getCoins());
        assertEquals(1, lockedSlots());

        game.controller.pause();
        GameScreen reopened = GameScreen.open();
        assertEquals(0, reopened.find(UnlockButton.class).get(0).getModifierCount());
    }

    @Test
    public void bonusButtonShowsAfterTheCountdownAndItsAdGivesFiveCoins() {
        GameScreen game = GameScreen.open();
        BonusButton bonus = game.find(BonusButton.class).get(0);
        GameScreen.run(4.5);
        // Partway through the first countdown the label reads 00:58 and the bonus is not selected
        // yet, so a tap returns false.
        assertEquals("00:58 s", GameManager.getInstance().getTimerLabel().getText().toString());
        assertFalse(tap(bonus));

        GameScreen.run(120);
        // Once the countdown ends, the bonus is shown and the timer label is hidden.
        assertTrue(bonus.isVisible());
        assertFalse(GameManager.getInstance().getTimerLabel().isVisible());
        long before = System.currentTimeMillis();
        assertTrue(tap(bonus));
        assertEquals(1, game.activity.interstitialAd.getShowCount());
        // The ad adds 5 coins to the starting 100, and the tap also updates the ad count and the
        // last ad time.
        assertEquals(105, GameSettings.getInstance().getCoins());
        assertEquals(1, GameSettings.getInstance().getAdCount());
        assertTrue(GameSettings.getInstance().getLastAdTime().getTime() >= before);
        assertFalse(bonus.isVisible());
        // the long countdown
        GameScreen.run(2.1);
        // After the ad a single update handler runs the longer countdown, whose label reads 02:59
        // about two seconds in.
        assertEquals(1, bonus.getUpdateHandlerCount());
        assertEquals("02:59 s", GameManager.getInstance().getTimerLabel().getText().toString());
    }

    @Test
    public void afterTheLastAdWithFewCoinsTheHourlyCooldownRunsAndEndsAfterTheHour() {
        GameScreen game = GameScreen.open();
        BonusButton bonus = game.find(BonusButton.class).get(0);
        // With one ad short of the maximum and only 10 coins, the last ad starts the hourly
        // cooldown, which still has almost all of its 3600 seconds left.
        GameSettings.getInstance().setAdCount(GameManager.MAX_AD_COUNT - 1);
        GameSettings.getInstance().spendCoins(90);
        bonus.setSelected(true);
        tap(bonus);
        assertEquals(GameManager.MAX_AD_COUNT, GameSettings.getInstance().getAdCount());
        assertEquals(1, bonus.getUpdateHandlerCount());
        assertTrue(GameManager.getInstance().remainingCooldown() > 3590);
        game.controller.pause();

        // an hour and more later, the game starts the count again
        GameSettings.getInstance().setLastAdTime(new Date(System.currentTimeMillis() - 2 * 3600 * 1000));
        GameScreen.open();
        assertEquals(0, GameSettings.getInstance().getAdCount());
    }

    @Test
    public void soundToggleFlipsSoundAndItsPicture() {
        GameScreen game = GameScreen.open();
        SoundToggleButton toggle = game.find(SoundToggleButton.class).get(0);
        assertEquals(1, toggle.getCurrentTileIndex());
        tap(toggle);
        assertFalse(GameSettings.getInstance().isSoundOn());
        assertEquals(0, toggle.getCurrentTileIndex());
        // The change is saved at once in the GAME_USERDATA preferences under soundKey.
        assertFalse(game.activity.getSharedPreferences("GAME_USERDATA", 0).getBoolean("soundKey", true));

        // With sound off, placing tiles and judging the word play neither the beep nor the fail
        // sound.
        GameScreen.type("LEAM");
        assertEquals(0, AssetManager.getInstance().failSound.getPlayCount());
        assertEquals(0, AssetManager.getInstance().beepSound.getPlayCount());

        tap(toggle);
        assertTrue(GameSettings.getInstance().isSoundOn());
        assertEquals(1, toggle.getCurrentTileIndex());
    }

    @Test
    public void tipShowsUntilDontShowAgainIsTicked() {
        GameScreen game = GameScreen.open();
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(tip.isShowing());
        CheckBox again = tip.findViewById(R.id.showTipAgain);
        // Ticking the box is saved at once, so after a pause the reopened game shows no dialog.
        again.setChecked(true);
        assertTrue(GameSettings.getInstance().isTipOpened());

        game.controller.pause();
        ShadowAlertDialog.reset();
        GameScreen.open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void tappedPictureIsEnlargedAndItsPartnerTakesNoTouchesUntilTappedBack() {
        GameScreen game = GameScreen.open();
        SelectableSprite picture = GameManager.getInstance().getSpriteOne();
        SelectableSprite icon = GameManager.getInstance().getSpriteTwo();
        tap(picture);
        assertEquals(2f, picture.getScale(), 0f);
        // While one sprite is enlarged its partner is out of the scene's touch areas, and a second
        // tap brings it back.
        assertFalse(game.scene.getTouchAreas().contains(icon));
        tap(picture);
        assertEquals(1f, picture.getScale(), 0f);
        assertTrue(game.scene.getTouchAreas().contains(icon));
        tap(icon);
        assertEquals(2f, icon.getScale(), 0f);
        assertFalse(game.scene.getTouchAreas().contains(picture));
    }

    @Test
    public void comingBackToTheGameShowsTheAdOnTwoResumesOfThree() {
        GameScreen game = GameScreen.open();
        for (int resume = 0; resume < 3; resume++) {
            // Three pause and resume cycles must show the interstitial twice.
            game.controller.pause().resume();
        }
        assertEquals(2, game.activity.interstitialAd.getShowCount());
    }
}
