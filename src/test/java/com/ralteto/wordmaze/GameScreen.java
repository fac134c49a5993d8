/*
 * Test helper that opens the game the way a player does: open starts the home screen, clicks play
 * and builds MainActivity from the intent that click started. Static helpers tap entities, advance
 * the main looper's clock, type letters by tapping free tiles and solve the current word. Instance
 * helpers search the scene tree for live entities and visible texts. Word and slot lookups go
 * through the GameManager and GameSettings singletons, so they read whichever game those currently
 * hold.
 */
package com.ralteto.wordmaze;

import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

import com.ralteto.wordmaze.game.GameManager;
import com.ralteto.wordmaze.game.GameSettings;
import com.ralteto.wordmaze.game.WordBoard;
import com.ralteto.wordmaze.sprites.LetterTile;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The game screen opened as a player opens it (home screen, play), with taps and time. */
final class GameScreen {

    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    final Scene scene;

    private GameScreen(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
        this.scene = activity.getScene();
    }

    /** Opens the game from the home screen's play button. */
    static GameScreen open() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Idling runs the work the home screen posted during setup before play is clicked.
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.playButton).performClick();
        // The game is built from the intent the play click started, so it gets whatever that
        // intent carries.
        ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        return new GameScreen(game);
    }

    static boolean tap(IEntity entity) {
        // Only a down event at local 0,0 is sent, which passes the sprites' press-down checks; the
        // result tells whether the entity handled it.
        return entity.onAreaTouched(new TouchEvent(MotionEvent.ACTION_DOWN), 0, 0);
    }

    static void run(double seconds) {
        ShadowLooper.idleMainLooper();
        // Runs what is already due, then moves the clock forward; for example, 0.1 becomes 100 ms,
        // and tasks due in that span run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    static String word() {
        return GameManager.getInstance().getCurrentLetterSet().getWord(GameSettings.getInstance().getCurrentWord());
    }

    static List<LetterTile> freeTiles() {
        List<LetterTile> free = new ArrayList<>();
        // A tile whose user data is null sits in no slot and can still be tapped into one.
        for (Object tile : WordBoard.tiles) {
            if (((LetterTile) tile).getUserData() == null) {
                free.add((LetterTile) tile);
            }
        }
        return free;
    }

    /** The scene's children (and theirs) of this type that are not disposed. */
    <T> List<T> find(Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(scene, type, found);
        return found;
    }

    private static <T> void collect(IEntity parent, Class<T> type, List<T> found) {
        for (IEntity child : parent.getChildren()) {
            // Disposed entities are left out, but their children are still searched.
            if (type.isInstance(child) && !child.isDisposed()) {
                found.add(type.cast(child));
            }
            collect(child, type, found);
        }
    }

    /** The texts the scene shows. */
    List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (Text text : find(Text.class)) {
            if (text.isVisible()) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** Taps a free tile for each letter of the text, in order. */
    static void type(String text) {
        for (char letter : text.toCharArray()) {
            for (LetterTile tile : freeTiles()) {
                // The first free tile with the letter is tapped; a letter with no free tile is
                // skipped.
                if (tile.getLetter().equals(String.valueOf(letter))) {
                    tap(tile);
                    break;
                }
            }
        }
    }

    /** Fills every empty slot with its right letter and lets the word's animation end. */
    static void solve() {
        String word = word();
        for (int i = 0; i < word.length(); i++) {
            // Slots that are already filled, such as those holding locked tiles, are skipped; only
            // the letters of empty slots are typed.
            if (GameManager.getInstance().getWordBoard().getSlot(i).getUserData() == null) {
                type(String.valueOf(word.charAt(i)));
            }
        }
        run(2);
    }

    static int freeSlotCount() {
        int free = 0;
        for (int i = 0; GameManager.getInstance().getWordBoard().getSlot(i) != null; i++) {
            free += GameManager.getInstance().getWordBoard().getSlot(i).getUserData() == null ? 1 : 0;
        }
        return free;
    }
}
