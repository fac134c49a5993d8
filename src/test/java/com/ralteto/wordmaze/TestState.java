/*
 * Clears by reflection the private static instance field of four singletons, so the next
 * getInstance call builds a new one. It also empties the static WordBoard collections, the
 * EventBus subscribers and the owned purchases of StandInStore.
 */
package com.ralteto.wordmaze;

import com.android.vending.billing.StandInStore;
import com.ralteto.core.mvp.EventBus;
import com.ralteto.wordmaze.game.AssetManager;
import com.ralteto.wordmaze.game.FontManager;
import com.ralteto.wordmaze.game.GameManager;
import com.ralteto.wordmaze.game.GameSettings;
import com.ralteto.wordmaze.game.WordBoard;

import java.lang.reflect.Field;
import java.util.Collection;

/** The game's singletons live as long as the JVM: each test starts them afresh, as a new process would. */
final class TestState {

    static void reset() throws Exception {
        for (Class<?> singleton : new Class<?>[] {GameSettings.class, GameManager.class, AssetManager.class, FontManager.class}) {
            // The fields are static, so null is passed as the receiver.
            field(singleton, "instance").set(null, null);
        }
        WordBoard.tiles.clear();
        ((Collection<?>) field(WordBoard.class, "markers").get(null)).clear();
        ((Collection<?>) field(EventBus.class, "subscribers").get(EventBus.instance)).clear();
        ((Collection<?>) field(StandInStore.class, "owned").get(StandInStore.instance)).clear();
    }

    /**
     * setAccessible opens private fields. A renamed field makes getDeclaredField throw
     * NoSuchFieldException, so the reset fails loudly rather than silently.
     */
    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
