/*
 * Drives the word game scene in answer to mediator events and dialog buttons. A WordSolvedEvent
 * adds an animated row for the solved word, and when that animation ends setupLevel changes a
 * picture panel, calls advanceWord and rebuilds the boards. When currentWord is 3 it opens the
 * level-up dialog instead, and that dialog's continue button leads to initGameScene, which
 * disposes the old panels and builds a fresh level. Dialogs and toasts are posted to the UI
 * thread, while scene rebuilding and unlocking are posted to the engine's update thread. Game
 * state lives in the GameManager and GameSettings singletons, and setScene must come before any
 * handler touches the scene.
 */
package com.ralteto.wordmaze.presenter;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;

import com.ralteto.core.util.ConnectionUtils;
import com.ralteto.core.mvp.Subscriber;
import com.ralteto.core.mvp.annotation.MediatorEventHandler;
import com.ralteto.wordmaze.MainActivity;
import com.ralteto.wordmaze.R;
import com.ralteto.wordmaze.sprites.LetterTile;
import com.ralteto.wordmaze.sprites.SelectableSprite;
import com.ralteto.wordmaze.events.RestoreLevelEvent;
import com.ralteto.wordmaze.events.WordSolvedEvent;
import com.ralteto.wordmaze.events.ClearLettersEvent;
import com.ralteto.wordmaze.events.UnlockRequestEvent;
import com.ralteto.wordmaze.model.LetterSet;
import com.ralteto.wordmaze.game.AssetManager;
import com.ralteto.wordmaze.game.ButtonSwitcher;
import com.ralteto.wordmaze.game.GameManager;
import com.ralteto.wordmaze.game.GameSettings;
import com.ralteto.wordmaze.game.WordBoard;
import com.ralteto.wordmaze.game.WordGrid;

import java.util.List;
import java.util.Random;

public class OyunPresenter implements Subscriber {

    /**
     * Supplies the engine, the UI thread, strings and layouts, and the task and listener classes
     * in this package read it directly.
     */
    MainActivity activity;
    /**
     * Null until setScene is called, yet initGameScene, refreshBoard and the event handlers all
     * attach sprites to it.
     */
    Scene scene;

    public OyunPresenter(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * For word 1 it fills slot 1 with the word's character at index 1. For any other word it fills
     * the last slot with the last character, so a 5-letter word gets index 4. Word 1 needs at
     * least two characters and the others at least one, or charAt throws.
     */
    private void revealHintLetter() {


        // In setupLevel this runs after advanceWord and refreshBoard, so it reads whatever index
        // GameSettings holds by then.
        int currentWord = GameSettings.getInstance().getCurrentWord();
        LetterSet letterSet = GameManager.getInstance().getCurrentLetterSet();
        String word = letterSet.getWord(currentWord);
        int length = word.length();
        if (currentWord == 1) {


            WordBoard.placeLetter(String.valueOf(word.charAt(1)), 1);
        } else {
            WordBoard.placeLetter(String.valueOf(word.charAt(length - 1)), length - 1);
        }
    }

    /**
     * Picks a random index and recurses with a fresh pick until the slot at pos is empty, then
     * places that letter and records it as purchased. Returns false only once allLettersFilled is
     * true. length must be positive or nextInt throws.
     */
    private boolean placeRandomLetter(String word, int length, Random rnd) {

        // Each pick lands on a free slot with chance free/length, so with one free slot out of
        // five the search takes five picks on average. The allLettersFilled check is what ends the
        // recursion once no slot is free.
        int pos = rnd.nextInt(length);
        WordGrid wordBoard = GameManager.getInstance().getWordBoard();
        if (wordBoard.allLettersFilled()) {
            return false;
        }

        if (!wordBoard.isLetterFilled(pos)) {
            WordBoard.placeLetter(String.valueOf(word.charAt(pos)), pos);
            // Only this path records the slot as purchased, while revealHintLetter places letters
            // without recording them.
            GameSettings.getInstance().addPurchasedLetter(pos);
            return true;
        }

        return placeRandomLetter(word, length, rnd);
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its two buttons. Close calls
     * markAdReady directly, and confirm hands UnlockWordTask to the engine's update thread.
     */
    final void showUnlockDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(activity.getLayoutInflater().inflate(R.layout.unlock_dialog, null)).setCancelable(false).setPositiveButton(R.string.yesUnlock, new UnlockConfirmListener(this)).setNegativeButton(R.string.close, new UnlockCancelListener(this));
        // The title view is built the same way in showLevelUpDialog: cyan background, black text
        // at size 20, centred, with padding 10.
        TextView textView = new TextView(activity);
        textView.setText(activity.getString(R.string.unlockTitle));
        textView.setBackgroundColor(Color.CYAN);
        textView.setPadding(10, 10, 10, 10);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(20);
        builder.setCustomTitle(textView);
        AlertDialog dlg = builder.create();
        dlg.show();
    }

    /**
     * Built on the UI thread by ShowLevelUpDialogTask. It cannot be cancelled and has only the
     * continue button, so the user leaves it through LevelUpConfirmListener and then
     * initGameScene.
     */
    void showLevelUpDialog(LetterSet letterSet) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setView(activity.getLayoutInflater().inflate(R.layout.level_up_dlg, null)).setCancelable(false).setPositiveButton(R.string.devam, new LevelUpConfirmListener(this));
        TextView textView = new TextView(activity);
        textView.setText(activity.getString(R.string.tebrikler));
        textView.setBackgroundColor(Color.CYAN);
        textView.setPadding(10, 10, 10, 10);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(20);

        builder.setCustomTitle(textView);
        AlertDialog dlg = builder.create();
        dlg.show();
        // The lookup runs after show(), once the dialog has installed the inflated level_up_dlg
        // layout, because looking it up earlier could return null.
        textView = (TextView) dlg.findViewById(R.id.tv_level_up);

        // The message is the acilanKelime string followed by the set's four words, one per line.
        textView.setText(activity.getString(R.string.acilanKelime) + "\n" + letterSet.getFirst() + "\n" + letterSet.getSecond() + "\n" + letterSet.getThird() + "\n" + letterSet.getFourth());
    }

    /**
     * Rebuilds both boards for the word at currentWord and passes the same vertex-buffer manager
     * to each.
     */
    private void refreshBoard() {
        WordGrid wordBoard = GameManager.getInstance().getWordBoard();
        List letterSprites = GameManager.getInstance().getTileList();
        LetterSet letterSet = GameManager.getInstance().getCurrentLetterSet();
        int currentWord = GameSettings.getInstance().getCurrentWord();
        String word = letterSet.getWord(currentWord);
        // setWord runs first, so buildBoard receives a grid that already holds the new word.
        wordBoard.setWord(scene, word, activity.getEngine().getVertexBufferObjectManager());
        WordBoard.buildBoard(scene, word, letterSprites, wordBoard, activity.getEngine().getVertexBufferObjectManager());
    }

    /**
     * Replaces the third panel with a question2Texture sprite that shares the second panel's
     * ButtonSwitcher. The old third panel is handed to the engine's update thread inside a
     * RemoveSpriteTask rather than detached here.
     */
    private void showHintPanel() {
        SelectableSprite currentPanel = GameManager.getInstance().getSpriteTwo();
        ButtonSwitcher buttonSwitcher = currentPanel.getButtonSwitcher();
        SelectableSprite buttonPanel = GameManager.getInstance().getSpriteThree();
        WordGrid wordBoard = GameManager.getInstance().getWordBoard();
        // The success indicator is hidden while the panels change.
        wordBoard.getSuccessIndicator().setVisible(false);
        // Shrinks the second panel from 2 back to 1 over 1.5 seconds, undoing the growth that
        // scaleSecondPanel started.
        ScaleModifier scaleModifier = new ScaleModifier(1.5f, 2.0f, 1.0f);
        currentPanel.registerEntityModifier(scaleModifier);
        // Only the removal is deferred, because the new sprite below is attached and registered at
        // once.
        activity.getEngine().runOnUpdateThread(new RemoveSpriteTask(this, buttonPanel));
        // It has the same 215 by 185 size as the main panel made in initGameScene and is placed at
        // 245, 245.
        SelectableSprite question2Sprite = new SelectableSprite(245, 245, 215, 185, AssetManager.getInstance().question2Texture, activity.getEngine().getVertexBufferObjectManager());

        buttonSwitcher.setSecondSprite(question2Sprite);
        question2Sprite.setButtonSwitcher(buttonSwitcher);
        scene.registerTouchArea(question2Sprite);
        scene.attachChild(question2Sprite);
        // The second picture takes the place of the third panel it removes.
        GameManager.getInstance().setSpriteThree(question2Sprite);
    }

    /**
     * Grows the second panel from 1 to 2 over 1.5 seconds, and showHintPanel later shrinks it
     * back.
     */
    private void scaleSecondPanel() {
        SelectableSprite currentPanel = GameManager.getInstance().getSpriteTwo();
        ScaleModifier scaleModifier = new ScaleModifier(1.5f, 1.0f, 2.0f);
        currentPanel.registerEntityModifier(scaleModifier);
    }

    /**
     * Grows the fourth panel from 1 to 2 over 1.5 seconds, and the private finishLevel later
     * shrinks it back.
     */
    private void scaleFourthPanel() {
        SelectableSprite currentPanel = GameManager.getInstance().getSpriteFour();
        ScaleModifier scaleModifier = new ScaleModifier(1.5f, 1.0f, 2.0f);
        currentPanel.registerEntityModifier(scaleModifier);
    }

    /**
     * x = (250 - rowWidth) / 2, plus 230 for offsets 1 and 2, and y is always 500. The math is
     * float, so rowWidth 89 gives x 80.5, or 310.5 at offset 1. Any offset outside 0 to 2 takes
     * the 370 branch.
     */
    private MoveModifier createRowMove(int offset, float rowWidth) {
        float x;
        float y;

        // Offsets 1 and 2 share the same x and differ only in the last MoveModifier argument, 190
        // against 310.
        if (offset == 0) {
            x = (250 - rowWidth) / 2;
            y = 500;
            return new MoveModifier(1.5f, 120f, x, y, 130);
        } else if (offset == 1) {
            x = 230 + (250 - rowWidth) / 2;
            y = 500;
            return new MoveModifier(1.5f, 120f, x, y, 190);
        } else if (offset == 2) {
            x = 230 + (250 - rowWidth) / 2;
            y = 500;
            return new MoveModifier(1.5f, 120f, x, y, 310);
        }
        x = (250 - rowWidth) / 2;
        y = 500;
        return new MoveModifier(1.5f, 120f, x, y, 370);
    }

    /**
     * Posted to the update thread by ContinueGameTask. When offline it only shows the internet
     * dialog and leaves the old panels and board in place.
     */
    final void initGameScene() {

        if (!ConnectionUtils.isConnected(activity)) {
            activity.runOnUiThread(new ShowInternetDialogTask(this));
        } else {

            // An ad is requested when completedLevels is 3, 7, 11 and so on, and the rebuild below
            // goes ahead without waiting for it.
            if ((GameSettings.getInstance().getCompletedLevels() + 1) % 4 == 0) {

                activity.runOnUiThread(new ShowAdTask(this));
            }


            // GameManager.finishLevel releases the previous level's rows kept by addEntity before
            // the new panels are made.
            GameManager.getInstance().finishLevel();
            AssetManager.getInstance().reloadQuestionTextures(activity);
            SelectableSprite firstPanel = GameManager.getInstance().getSpriteOne();
            SelectableSprite secondPanel = GameManager.getInstance().getSpriteTwo();
            SelectableSprite thirdPanel = GameManager.getInstance().getSpriteThree();
            SelectableSprite fourthPanel = GameManager.getInstance().getSpriteFour();
            // The switcher is taken from the old first panel before that panel is disposed, and it
            // is reused for the new ones.
            ButtonSwitcher buttonSwitcher = firstPanel.getButtonSwitcher();

            // Each old panel is unregistered as a touch area before it is disposed.
            scene.unregisterTouchArea(firstPanel);
            scene.unregisterTouchArea(secondPanel);
            scene.unregisterTouchArea(thirdPanel);
            scene.unregisterTouchArea(fourthPanel);
            firstPanel.dispose();
            secondPanel.dispose();
            thirdPanel.dispose();
            fourthPanel.dispose();
            SelectableSprite mainPanel = new SelectableSprite(20, 50, 215, 185, AssetManager.getInstance().question1Texture, activity.getEngine().getVertexBufferObjectManager());

            SelectableSprite secondSprite = new SelectableSprite(320, 100, 64, 64, AssetManager.getInstance().questionIconTexture, activity.getEngine().getVertexBufferObjectManager());
            SelectableSprite thirdSprite = new SelectableSprite(320, 290, 64, 64, AssetManager.getInstance().questionIconTexture, activity.getEngine().getVertexBufferObjectManager());
            SelectableSprite fourthSprite = new SelectableSprite(100, 290, 64, 64, AssetManager.getInstance().questionIconTexture, activity.getEngine().getVertexBufferObjectManager());
            // Panels go by place: mainPanel top left, secondSprite top right (and the switcher's
            // second sprite), thirdSprite bottom right, fourthSprite bottom left.
            buttonSwitcher.setSecondSprite(secondSprite);

            buttonSwitcher.setFirstSprite(mainPanel);
            mainPanel.setButtonSwitcher(buttonSwitcher);
            secondSprite.setButtonSwitcher(buttonSwitcher);
            GameManager.getInstance().setSpriteOne(mainPanel);
            GameManager.getInstance().setSpriteTwo(secondSprite);
            GameManager.getInstance().setSpriteThree(thirdSprite);
            GameManager.getInstance().setSpriteFour(fourthSprite);
            // Only mainPanel is registered as a touch area, while the three icon sprites are
            // attached without touch registration.
            scene.registerTouchArea(mainPanel);
            scene.attachChild(mainPanel);
            scene.attachChild(secondSprite);
            scene.attachChild(thirdSprite);
            scene.attachChild(fourthSprite);
            // The board is rebuilt only after the new panels are stored, and the countdown starts
            // last.
            refreshBoard();
            GameManager.getInstance().startShortCountdown(activity);
        }
    }


    /**
     * Runs on the update thread through UnlockWordTask. Below 20 coins it only posts the gold
     * warning, and otherwise it reveals one random free letter. Both branches end with
     * markAdReady.
     */
    final void onUnlockRequested() {
        int coins = GameSettings.getInstance().getCoins();
        if (coins < 20) {
            activity.runOnUiThread(new ShowGoldWarningTask(this));
            activity.markAdReady();
        } else {
            final int currentWord = GameSettings.getInstance().getCurrentWord();
            LetterSet letterSet = GameManager.getInstance().getCurrentLetterSet();
            String word = letterSet.getWord(currentWord);
            // It is seeded from the clock, so each request picks differently.
            Random rnd = new Random(System.currentTimeMillis());
            // The bonus timer starts only when a letter was placed, so a full board places none
            // and skips the timer.
            if (placeRandomLetter(word, word.length(), rnd)) {
                GameManager.getInstance().startBonusTimer(activity);
            }
            activity.markAdReady();
        }
    }


    /**
     * Must be called before initGameScene or any event handler, since they all use the scene.
     */
    public void setScene(Scene scene) {
        this.scene = scene;
    }

    @MediatorEventHandler
    public void handle(ClearLettersEvent event) {
        WordGrid wordBoard = GameManager.getInstance().getWordBoard();
        wordBoard.refreshLetters();
    }

    /**
     * Builds a half-transparent cyan strip that is 17 * length + 4 wide and 24 high, with one 18
     * by 20 tile per letter, spaced 17 apart from x 1, so neighbouring tiles overlap by one pixel.
     * A 5-letter word gives width 89 and tiles at 1, 18, 35, 52 and 69. The z index of 1 sets its
     * drawing order among the scene's children.
     */
    private Rectangle createWordRow(String word) {
        int length = word.length();
        int x = 2;

        Rectangle row = new Rectangle(0, 0, 17 * length + 4, 24, activity.getEngine().getVertexBufferObjectManager());
        row.setColor(org.andengine.util.color.Color.CYAN);
        row.setAlpha(0.5f);
        for (int j = 0; j < length; j++) {
            String letter = String.valueOf(word.charAt(j));
            LetterTile tile = new LetterTile(x - 1, 2, 18, 20, AssetManager.getInstance().getTexture(letter), activity.getEngine().getVertexBufferObjectManager(), letter);
            row.attachChild(tile);
            x += 17;
        }
        row.setZIndex(1);
        return row;
    }

    /**
     * Shows rows for solved words: only the first when currentWord is 1, two when it is 2, and
     * three for any other value, including 0. Each row is kept by GameManager.addEntity until
     * finishLevel releases the level's rows.
     */
    @MediatorEventHandler
    public void handle(RestoreLevelEvent event) {

        int currentWord = GameSettings.getInstance().getCurrentWord();
        LetterSet letterSet = GameManager.getInstance().getCurrentLetterSet();

        Rectangle wordRow = createWordRow(letterSet.getFirst());

        scene.attachChild(wordRow);
        GameManager.getInstance().addEntity(wordRow);

        MoveModifier move = createRowMove(0, wordRow.getWidth());
        ScaleModifier scale = new ScaleModifier(1.5f, 2.0f, 1.0f);
        wordRow.registerEntityModifier(new ParallelEntityModifier(scale, move));

        // These branches repeat what setupLevel did for the earlier words. For word 1 the second
        // panel grows and a hint letter is shown, as in setupLevel's word 0 case, but without
        // advanceWord or refreshBoard.
        if (currentWord == 1) {
            scaleSecondPanel();
            revealHintLetter();
            WordBoard.revealLetters();
        } else {

            wordRow = createWordRow(letterSet.getSecond());

            scene.attachChild(wordRow);
            GameManager.getInstance().addEntity(wordRow);
            move = createRowMove(1, wordRow.getWidth());
            scale = new ScaleModifier(1.5f, 2.0f, 1.0f);
            wordRow.registerEntityModifier(new ParallelEntityModifier(scale, move));

            // As in setupLevel's word 1 case, the third panel is replaced by the second picture.
            showHintPanel();

            if (currentWord == 2) {
                WordBoard.revealLetters();
            } else {

                wordRow = createWordRow(letterSet.getThird());

                scene.attachChild(wordRow);
                GameManager.getInstance().addEntity(wordRow);

                move = createRowMove(2, wordRow.getWidth());
                scale = new ScaleModifier(1.5f, 2.0f, 1.0f);
                wordRow.registerEntityModifier(new ParallelEntityModifier(scale, move));
                // This matches setupLevel's word 2 case: the fourth panel grows and a hint letter
                // is shown.
                scaleFourthPanel();
                revealHintLetter();
                WordBoard.revealLetters();
            }

        }

    }

    @MediatorEventHandler
    public void handle(UnlockRequestEvent event) {
        activity.runOnUiThread(new ShowUnlockDialogTask(this));
    }

    /**
     * Shrinks the fourth panel from 2 back to 1, hides the success indicator and posts the
     * level-up dialog to the UI thread. It is separate from GameManager.finishLevel, which
     * initGameScene calls later.
     */
    private void finishLevel() {
        ScaleModifier scale = new ScaleModifier(1.5f, 2.0f, 1.0f);
        SelectableSprite fourthPanel = GameManager.getInstance().getSpriteFour();
        fourthPanel.registerEntityModifier(scale);
        WordGrid wordBoard = GameManager.getInstance().getWordBoard();
        wordBoard.getSuccessIndicator().setVisible(false);
        activity.runOnUiThread(new ShowLevelUpDialogTask(this));
    }

    /**
     * Called by LevelStartModifier when a solved word's row finishes animating. For words 0 to 2
     * it changes a panel, calls advanceWord and rebuilds the boards, and words 0 and 2 also reveal
     * a hint letter. Word 3 ends the level, and any other value only rebuilds the boards.
     */
    final void setupLevel() {

        final int currentWord = GameSettings.getInstance().getCurrentWord();

        // The panel step runs before advanceWord, and the hint step runs after refreshBoard, so
        // its letter is placed on the rebuilt board.
        if (currentWord == 0) {
            scaleSecondPanel();
            GameManager.getInstance().advanceWord();
            refreshBoard();
            revealHintLetter();
        } else if (currentWord == 1) {
            showHintPanel();
            GameManager.getInstance().advanceWord();
            refreshBoard();
        } else if (currentWord == 2) {
            scaleFourthPanel();
            GameManager.getInstance().advanceWord();
            refreshBoard();
            revealHintLetter();
        } else if (currentWord == 3) {
            finishLevel();

        } else {

            refreshBoard();

        }

    }

    /**
     * The row comes from the event's word and is animated by LevelStartModifier, which runs
     * setupLevel. The success2 sound plays only for word 3 with sound on, and values above 2 get
     * the 370 move.
     */
    @MediatorEventHandler
    public void handle(WordSolvedEvent event) {
        GameManager.getInstance().getCurrentLetterSet();

        // The row spells the event's word, not a word read from the letter set.
        Rectangle wordRow = createWordRow(event.getWord());

        final int currentWord = GameSettings.getInstance().getCurrentWord();

        scene.attachChild(wordRow);
        GameManager.getInstance().addEntity(wordRow);

        // The move uses the index from before setupLevel advances it, so the row for word 0 takes
        // the offset 0 position in createRowMove.
        MoveModifier move = createRowMove(GameSettings.getInstance().getCurrentWord(), wordRow.getWidth());
        ScaleModifier scale = new ScaleModifier(1.5f, 2.0f, 1.0f);
        wordRow.registerEntityModifier(new LevelStartModifier(this, scale, move));
        if (GameSettings.getInstance().isSoundOn()) {
            if (currentWord == 3) {
                AssetManager.getInstance().success2Sound.play();

            } else {
                AssetManager.getInstance().success1Sound.play();
            }
        }

    }
}
