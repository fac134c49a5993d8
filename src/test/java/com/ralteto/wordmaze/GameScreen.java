package com.ralteto.wordmaze;

import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import com.ralteto.wordmaze.game.GameManager;
import com.ralteto.wordmaze.game.GameSettings;
import com.ralteto.wordmaze.game.WordBoard;
import com.ralteto.wordmaze.sprites.LetterTile;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.c.c_2;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The game screen opened as a player opens it (home screen, play), with taps and time. */
final class GameScreen {

    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    final org.andengine.c.c.e scene;

    private GameScreen(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
        this.scene = activity.getScene();
    }

    /** Opens the game from the home screen's play button. */
    static GameScreen open() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.playButton).performClick();
        ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        return new GameScreen(game);
    }

    static boolean tap(c_2 entity) {
        return entity.a(new org.andengine.input.a.a_2(MotionEvent.ACTION_DOWN), 0, 0);
    }

    static void run(double seconds) {
        ShadowLooper.idleMainLooper();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    static String word() {
        return GameManager.getInstance().getCurrentLetterSet().getLetter(GameSettings.getInstance().getCurrentWord());
    }

    static List<LetterTile> freeTiles() {
        List<LetterTile> free = new ArrayList<>();
        for (Object tile : WordBoard.tiles) {
            if (((LetterTile) tile).z() == null) {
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

    private static <T> void collect(c_2 parent, Class<T> type, List<T> found) {
        for (c_2 child : parent.getChildren()) {
            if (type.isInstance(child) && !child.isDisposed()) {
                found.add(type.cast(child));
            }
            collect(child, type, found);
        }
    }

    /** The texts the scene shows. */
    List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (org.andengine.c.f.b_2 text : find(org.andengine.c.f.b_2.class)) {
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
            if (GameManager.getInstance().getWordBoard().getLetter(i).z() == null) {
                type(String.valueOf(word.charAt(i)));
            }
        }
        run(2);
    }

    static int freeSlotCount() {
        int free = 0;
        for (int i = 0; GameManager.getInstance().getWordBoard().getLetter(i) != null; i++) {
            free += GameManager.getInstance().getWordBoard().getLetter(i).z() == null ? 1 : 0;
        }
        return free;
    }
}
