/*
 * Exercises the gold store activity against StandInStore, which owns only what a test adds and
 * never completes a purchase by itself. The tests cover the list of four packs and the coin label,
 * consuming owned purchases when a row is tapped, crediting and saving a completed purchase, and
 * the error toasts. AsyncTask work runs inline and the main looper is idled after each step, so
 * billing work posted from callbacks has finished before the assertions read views or coins.
 */
package com.ralteto.wordmaze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.StandInStore;
import com.ralteto.wordmaze.game.GameSettings;
import com.ralteto.wordmaze.model.WordItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoldStoreTest {

    @Before
    public void freshState() throws Exception {
        TestState.reset();
        // AsyncTask bodies run on the calling thread, so the billing calls made in background
        // tasks finish before the next line.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static GoldStoreActivity openStore() {
        GoldStoreActivity store = Robolectric.buildActivity(GoldStoreActivity.class).setup().get();
        // Idling runs the callbacks that setup posted, such as the billing connection, before the
        // test reads any view.
        ShadowLooper.idleMainLooper();
        return store;
    }

    private static String label(GoldStoreActivity store) {
        return ((TextView) store.findViewById(R.id.goldStoreTv)).getText().toString();
    }

    /**
     * Wraps the purchase JSON in the extra that the store reads in onActivityResult.
     */
    private static Intent purchase(String json) {
        return new Intent().putExtra("INAPP_PURCHASE_DATA", json);
    }

    @Test
    public void listsTheFourPacksWithTheCoinsAndUpCloses() {
        GoldStoreActivity store = openStore();
        ListView list = store.findViewById(R.id.listViewGoldStore);
        assertEquals(4, list.getAdapter().getCount());
        WordItem last = (WordItem) list.getAdapter().getItem(3);
        assertEquals(store.getString(R.string.binaltinTitle), last.getTitle());
        assertEquals(store.getString(R.string.binaltinDetail), last.getDetail());
        // The label is the description followed by the coin count, which is 100 with fresh state.
        assertEquals(store.getString(R.string.goldStoreDescription) + " 100", label(store));
        assertTrue((store.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // The home menu item finishes the store.
        store.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(store.isFinishing());
    }

    @Test
    public void tappingARowConsumesOwnedPurchasesAndAsksTheStoreForThatProduct() throws Exception {
        // The owned purchase exists before the store opens, so it is waiting when the row is
        // tapped.
        StandInStore.instance.addOwnedPurchase("yedi_yuz_altin", "old-token");
        GoldStoreActivity store = openStore();
        ListView list = store.findViewById(R.id.listViewGoldStore);

        // Tapping row 1 first consumes every owned purchase, which is why the owned list is empty
        // afterwards. It then launches the buy intent with request code 1001.
        list.performItemClick(null, 1, 0);
        ShadowLooper.idleMainLooper();

        assertTrue(StandInStore.instance.getPurchases(3, store.getPackageName(), "inapp", null)
                .getStringArrayList("INAPP_PURCHASE_DATA_LIST").isEmpty());
        ShadowActivity.IntentSenderRequest request = shadowOf(store).getLastIntentSenderRequest();
        assertEquals(1001, request.requestCode);
        // the stand-in store never completes a purchase by itself
        assertEquals(100, GameSettings.getInstance().getCoins());
    }

    @Test
    public void aCompletedPurchaseAddsItsGoldConsumesItAndIsSaved() throws Exception {
        ActivityController<GoldStoreActivity> controller = Robolectric.buildActivity(GoldStoreActivity.class).setup();
        GoldStoreActivity store = controller.get();
        ShadowLooper.idleMainLooper();
        // Added after setup, so only the purchase result handling below can consume it.
        StandInStore.instance.addOwnedPurchase("uc_yuz_elli_altin", "new-token");

        // Worked example: this pack gives 350 gold, so 100 + 350 = 450, and the toast names the
        // 350.
        store.onActivityResult(1001, Activity.RESULT_OK,
                purchase("{\"productId\":\"uc_yuz_elli_altin\",\"purchaseToken\":\"new-token\"}"));
        ShadowLooper.idleMainLooper();

        assertEquals(450, GameSettings.getInstance().getCoins());
        assertEquals(store.getString(R.string.goldStoreDescription) + " 450", label(store));
        assertEquals("350 " + store.getString(R.string.goldsPurchasedMessage), ShadowToast.getTextOfLatestToast());
        assertTrue(StandInStore.instance.getPurchases(3, store.getPackageName(), "inapp", null)
                .getStringArrayList("INAPP_PURCHASE_DATA_LIST").isEmpty());

        // Destroying the activity and resetting the singletons drops the in-memory state. A new
        // store that still shows 450 proves the coins were saved.
        controller.pause().stop().destroy();
        TestState.reset();
        assertEquals(store.getString(R.string.goldStoreDescription) + " 450", label(openStore()));
    }

    @Test
    public void unreadablePurchaseDataOrNoServiceGivesAnErrorToast() {
        GoldStoreActivity store = openStore();
        // Data that is not JSON gives the error toast and leaves the coins at 100.
        store.onActivityResult(1001, Activity.RESULT_OK, purchase("not json"));
        assertEquals(store.getString(R.string.someErrorOccured), ShadowToast.getTextOfLatestToast());
        assertEquals(100, GameSettings.getInstance().getCoins());

        // With no billing service bound, the buy attempt only shows the service-missing toast.
        store.billingService = null;
        store.launchBuyIntent("bin_altin");
        assertEquals(store.getString(R.string.mServiceNull), ShadowToast.getTextOfLatestToast());
    }
}
