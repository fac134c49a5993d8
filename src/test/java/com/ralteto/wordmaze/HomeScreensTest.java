/*
 * Checks the navigation of the home page and Main2Activity, the network check before play,
 * restoring owned question packs when billing connects, the help page, and the banner lifecycle.
 * Both home screens go through the shared assertOpensTheFiveTargets helper. That helper runs the
 * five taps in a fixed order and reads the intent each tap started. Owned packs come from
 * StandInStore, and the singletons are reset before each test.
 */
package com.ralteto.wordmaze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.Spanned;
import android.widget.GridView;
import android.widget.TextView;

import com.android.vending.billing.StandInStore;
import com.google.android.gms.ads.AdView;
import com.ralteto.wordmaze.game.GameSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @Before
    public void freshState() throws Exception {
        TestState.reset();
    }

    private static Intent next(Activity activity) {
        // Each call takes the next started intent off the queue and gives null when none is left.
        // That is how the no-network case proves nothing started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The taps must come in the order store, like, share, more apps, help, because each check
     * reads the intent the tap just before it started.
     */
    private static void assertOpensTheFiveTargets(Activity activity, Runnable[] taps) {
        taps[0].run();
        assertEquals(GoldStoreActivity.class.getName(), next(activity).getComponent().getClassName());
        taps[1].run();
        Intent like = next(activity);
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        assertEquals(activity.getString(R.string.facebookPageLink), like.getDataString());
        taps[2].run();
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent sits inside the chooser intent, so it is read from EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.shareMessage), share.getStringExtra(Intent.EXTRA_TEXT));
        taps[3].run();
        assertEquals("market://search?q=pub:SamplePublisher", next(activity).getDataString());
        taps[4].run();
        assertEquals(YardimSayfasi.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void gridItemsOpenStoreLikeShareMoreAppsAndHelp() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.dashboard_grid);
        Runnable[] taps = new Runnable[5];
        for (int i = 0; i < 5; i++) {
            final int position = i;
            taps[i] = () -> grid.performItemClick(null, position, 0);
        }
        assertOpensTheFiveTargets(home, taps);
    }

    @Test
    public void playOpensTheGameOnlyWithANetwork() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.findViewById(R.id.playButton).performClick();
        assertEquals(MainActivity.class.getName(), next(home).getComponent().getClassName());

        // A null active network stands for being offline. Play then starts nothing and shows a
        // dialog that cannot be cancelled.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.findViewById(R.id.playButton).performClick();
        assertEquals(null, next(home));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.internetGerekliMesajTitle),
                ((TextView) shadowOf(dialog).getCustomTitleView()).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // The positive button closes the dialog but leaves the home page running.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void ownedPacksAreRestoredWhenBillingConnects() throws Exception {
        // With nothing owned there are 100 levels.
        Robolectric.buildActivity(HomePageActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(100, GameSettings.getInstance().getLevelCount());

        StandInStore.instance.addOwnedPurchase("soru_pack_2", "token-2");
        // A second home page finds soru_pack_2 owned when billing connects and raises the count to
        // 125, that is 100 + 25.
        Robolectric.buildActivity(HomePageActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(125, GameSettings.getInstance().getLevelCount());
        // reshuffled over the 125 levels, less the current one
        assertEquals(124, countLevelsLeft());
    }

    /**
     * Advances the shared word list until it is finished and counts the steps. It uses the list
     * up, so it must be the last thing a test does with it.
     */
    private static int countLevelsLeft() {
        int count = 0;
        while (!GameSettings.getInstance().getWordList().isFinished()) {
            GameSettings.getInstance().getWordList().advance();
            count++;
        }
        return count;
    }

    @Test
    public void main2ButtonsOpenTheGameTheFiveTargetsAndSettingsAndRestorePacks() throws Exception {
        // Owning soru_pack_4 also gives 125 levels once Main2Activity connects to billing.
        StandInStore.instance.addOwnedPurchase("soru_pack_4", "token-4");
        Main2Activity main2 = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(125, GameSettings.getInstance().getLevelCount());

        main2.findViewById(R.id.homeStartButton).performClick();
        assertEquals(MainActivity.class.getName(), next(main2).getComponent().getClassName());
        int[] ids = {R.id.homeAltinAlButton, R.id.homeBegenButton, R.id.homePaylasButton, R.id.homeDigerButton, R.id.homeYardimButton};
        Runnable[] taps = new Runnable[5];
        for (int i = 0; i < 5; i++) {
            final int id = ids[i];
            taps[i] = () -> main2.findViewById(id).performClick();
        }
        assertOpensTheFiveTargets(main2, taps);
        main2.findViewById(R.id.homeSettingsButton).performClick();
        // The settings button opens the system settings screen.
        assertEquals(Settings.ACTION_SETTINGS, next(main2).getAction());
    }

    @Test
    public void helpPageShowsTheTextWithFollowableLinksAndUpCloses() {
        YardimSayfasi help = Robolectric.buildActivity(YardimSayfasi.class).setup().get();
        TextView text = help.findViewById(R.id.yardimTv);
        // The help text is the two strings joined and rendered through Html.fromHtml. Its URL
        // spans can be clicked only because of LinkMovementMethod.
        String html = help.getString(R.string.oyunAciklama) + help.getString(R.string.yardim);
        assertEquals(Html.fromHtml(html).toString(), text.getText().toString());
        assertTrue(((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class).length > 0);
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
        assertTrue((help.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // Home returns true, so the menu event is handled and the page finishes.
        assertTrue(help.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(help.isFinishing());
    }

    @Test
    public void bannersLoadAndFollowPauseResumeAndDestroy() {
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        ActivityController<Main2Activity> main2 = Robolectric.buildActivity(Main2Activity.class).setup();
        // Each banner gets a request at setup, pauses and resumes with its activity, and is
        // destroyed when the activity is.
        for (ActivityController<? extends Activity> controller : java.util.Arrays.asList(home, main2)) {
            AdView banner = controller.get().findViewById(R.id.adView);
            assertNotNull(banner.getRequest());
            controller.pause();
            assertTrue(banner.isPaused());
            controller.resume();
            assertFalse(banner.isPaused());
            controller.pause().stop().destroy();
            assertTrue(banner.isDestroyed());
        }
    }
}
