/*
 * A dashboard home screen with a grid of five shortcuts, a play button, a banner ad and a binding
 * to the in-app billing service. Grid clicks go to openMenuItem, whose switch cases follow the
 * order of menuItems. getOwnedProducts asks the bound service for owned purchases, records each
 * owned question pack in GameSettings and shuffles the levels; it does nothing but show a toast
 * while billingService is null. The ad view's pause, resume and destroy calls follow the activity
 * lifecycle.
 */
package com.ralteto.wordmaze;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralteto.wordmaze.game.GameSettings;
import com.ralteto.wordmaze.game.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePageActivity extends Activity implements
        AdapterView.OnItemClickListener {

    /**
     * The order matters: indexes 0 to 4 line up with the cases in openMenuItem (store, link,
     * share, other apps, help).
     */
    static final DashboardItem[] menuItems = new DashboardItem[]{new DashboardItem(
            R.drawable.golds_2, R.string.homeAltinAl), new DashboardItem(
            R.drawable.begen, R.string.homeBegen), new DashboardItem(
            R.drawable.share, R.string.homePaylas), new DashboardItem(
            R.drawable.more_app_icon, R.string.homeDigerApps), new DashboardItem(
            R.drawable.yardim, R.string.homeYardim)};

    ServiceConnection serviceConnection;

    private int reklamSayisi = 1;
    IInAppBillingService billingService;
    private AdView reklam;

    public HomePageActivity() {
        super();
        serviceConnection = new HomePageServiceConnection(this);
    }

    /**
     * Returns only the owned ids among soru_pack_1 to soru_pack_4; for example, owning soru_pack_2
     * and bin_altin returns [soru_pack_2] and calls addPurchasedPack(2). An empty list means no
     * pack was owned, there was no service, the response was non-zero, or an error occurred.
     */
    final List getOwnedProducts() {
        List returnList = new ArrayList();
        try {
            if (billingService == null)
                ToastHelper.showLongToast(this, getString(R.string.mServiceNull));
            else {
                Bundle ownedItems = billingService.getPurchases(3, getPackageName(),
                        "inapp", null);
                int response = ownedItems.getInt("RESPONSE_CODE");
                if (response == 0) {
                    ArrayList<String> purchaseDataList = ownedItems
                            .getStringArrayList("INAPP_PURCHASE_DATA_LIST");

                    //Loop through all purchases
                    for (String purchaseData : purchaseDataList) {
                        JSONObject json = new JSONObject(purchaseData);
                        String productId = json.getString("productId");
                        String purchaseToken = json.getString("purchaseToken");

                        if ("soru_pack_1".equals(productId) ||
                                "soru_pack_2".equals(productId) ||
                                "soru_pack_3".equals(productId) ||
                                "soru_pack_4".equals(productId))
                            returnList.add(productId);

                        if ("soru_pack_1".equals(productId))
                            GameSettings.getInstance().addPurchasedPack(1);
                        else if ("soru_pack_2".equals(productId))
                            GameSettings.getInstance().addPurchasedPack(2);
                        else if ("soru_pack_3".equals(productId))
                            GameSettings.getInstance().addPurchasedPack(3);
                        else if ("soru_pack_4".equals(productId))
                            GameSettings.getInstance().addPurchasedPack(4);
                    }
                }

                // Runs whenever the service is present, even when the response code was not 0 and
                // no pack was added.
                GameSettings.getInstance().shuffleLevels();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return returnList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dashboard);

        // Lock the screen orientation to portrait mode.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Load shared preferences data
        GameSettings.getInstance().loadData(this);

        /*
         * Gridview initilisation
         */
        final GridView grid = (GridView) findViewById(R.id.dashboard_grid);
        // The grid's items come from DashboardAdapter, and clicks arrive in onItemClick below.
        grid.setAdapter(new DashboardAdapter(this));
        grid.setOnItemClickListener(this);

        // oyna butonuna listener atamasi yapiliyor
        final Button playButton = (Button) findViewById(R.id.playButton);
        playButton.setOnClickListener(new PlayButtonClickListener(this));

        //bind billing service
        Intent serviceIntent = new Intent(
                "com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // bindService connects asynchronously; the service is delivered later to the connection
        // object, not returned by this call.
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        // Burda reklam yüklenmesi ayarlaniyor (dokunmayin)
        try {
            // All ad setup sits inside a catch-all, so a missing adView or a load failure leaves
            // the screen usable. reklam may then be null, which the lifecycle methods check.
            reklam = (AdView) findViewById(R.id.adView);

            // Requests from the emulator and from the two listed device ids are marked as test
            // requests.
            AdRequest rb = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                        .addTestDevice("0FCC03F103ACDC0C35A72CBA3941260B")
                        .addTestDevice("A096718FB9117C7CE3233A8E68734C37").build();
            reklam.loadAd(rb);
        } catch (Exception ex) {
        }

    }

    @Override
    protected void onDestroy() {
        try {
            if (reklam != null)
                reklam.destroy();

            // super.onDestroy is also called in the catch, so it still runs when destroying the ad
            // throws.
            super.onDestroy();

            if (billingService != null)
                unbindService(serviceConnection);

        } catch (Exception ex) {
            super.onDestroy();
        }
    }

    @Override
    public void onPause() {
        try {
            if (reklam != null)
                reklam.pause();

            // The ad is paused before the activity, and super.onPause runs on both paths because
            // the platform requires it.
            super.onPause();
        } catch (Exception ex) {
            super.onPause();
        }
    }

    @Override
    public void onItemClick(final AdapterView parent, final View v, final int position,
                            final long id) {
        // position is the index of the tapped grid cell, passed straight through.
        openMenuItem(this, position);
    }

    /**
     * Opens what the home screen's item at this position stands for; Main2Activity's buttons use it too.
     */
    static void openMenuItem(Activity activity, int position) {
        Intent intent;

        // Positions outside 0 to 4 match no case, so nothing opens.
        switch (position) {
            case 0: // paketler sayfasina yonlendir
                intent = new Intent(activity, GoldStoreActivity.class);
                activity.startActivity(intent);
                break;
            case 1: // begen linkini ac (facebook page)
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(activity.getString(R.string.facebookPageLink)));
                activity.startActivity(intent);
                break;
            case 2: // paylas
                intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.shareMessage));
                // createChooser lets the user pick the app that receives the share text.
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.homePaylas)));
                break;
            case 3: // Diger uygulamalarimiz
                intent = new Intent(Intent.ACTION_VIEW);
                // The market: scheme opens the store app's search page for the publisher's apps.
                intent.setData(Uri
                        .parse("market://search?q=pub:SamplePublisher"));
                activity.startActivity(intent);
                break;
            case 4: // yardim sayfasi
                intent = new Intent(activity, YardimSayfasi.class);
                activity.startActivity(intent);
                break;
        }

    }

    @Override
    public void onResume() {
        try {
            // super runs first and the ad resumes after it; any exception is swallowed, so a
            // failing ad resume does not end the screen.
            super.onResume();

            if (reklam != null)
                reklam.resume();
        } catch (Exception ex) {

        }
    }
}
