/*
 * A button-based main menu with six buttons wired to listener classes, a play button, a banner ad
 * and a binding to the in-app billing service. onCreate loads saved data, then sets up the
 * buttons, then binds the service and loads the ad. getOwnedProducts follows the same logic as in
 * HomePageActivity: it returns the owned question pack ids, records them in GameSettings and
 * reshuffles the levels.
 */
package com.ralteto.wordmaze;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralteto.wordmaze.game.GameSettings;
import com.ralteto.wordmaze.game.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Main2Activity extends Activity {

    /**
     * Not assigned in this class and null until set from outside, which getOwnedProducts and
     * onDestroy both check.
     */
    IInAppBillingService billingService;
    ServiceConnection serviceConnection;
    private AdView reklam;

    public Main2Activity() {
        super();
        // Made before onCreate so that bindService and unbindService use the same connection
        // object.
        serviceConnection = new Main2ServiceConnection(this);
    }

    /**
     * Must run after setContentView, because findViewById only finds buttons in the inflated
     * anamenu layout; a missing id would make the setOnClickListener calls throw.
     */
    private void setupButtons() {
        //oyna butonu
        final Button playButton = (Button) findViewById(R.id.homeStartButton);
        playButton.setOnClickListener(new PlayButtonClickListener(this));

        final Button altinAl = (Button) findViewById(R.id.homeAltinAlButton);
        final Button yardim = (Button) findViewById(R.id.homeYardimButton);
        final Button paylas = (Button) findViewById(R.id.homePaylasButton);
        final Button begen = (Button) findViewById(R.id.homeBegenButton);
        final Button diger = (Button) findViewById(R.id.homeDigerButton);
        final Button ayarlar = (Button) findViewById(R.id.homeSettingsButton);

        altinAl.setOnClickListener(new GoldStoreClickListener(this));
        yardim.setOnClickListener( new HelpClickListener(this));
        paylas.setOnClickListener(new ShareClickListener(this));
        begen.setOnClickListener(new FacebookClickListener(this));
        diger.setOnClickListener(new MoreAppsClickListener(this));
        ayarlar.setOnClickListener(new SettingsClickListener(this));


    }

    final List getOwnedProducts() {
        List returnList = new ArrayList();
        try {
            if (billingService == null)
                ToastHelper.showLongToast(this, getString(R.string.mServiceNull));
            else {
                Bundle ownedItems = billingService.getPurchases(3, getPackageName(),
                        "inapp", null);
                int response = ownedItems.getInt("RESPONSE_CODE");
                // 0 is the OK response; with any other code no pack is recorded, but the levels
                // are still shuffled below.
                if (response == 0) {
                    ArrayList<String> purchaseDataList = ownedItems
                            .getStringArrayList("INAPP_PURCHASE_DATA_LIST");

                    //Loop through all purchases
                    for (String purchaseData : purchaseDataList) {
                        // A parse error ends the loop at the first bad entry, and the packs
                        // already read stay recorded.
                        JSONObject json = new JSONObject(purchaseData);
                        String productId = json.getString("productId");
                        String purchaseToken = json.getString("purchaseToken");

                        if ("soru_pack_1".equals(productId) ||
                                "soru_pack_2".equals(productId) ||
                                "soru_pack_3".equals(productId) ||
                                "soru_pack_4".equals(productId))
                            returnList.add(productId);

                        // Each owned pack number from 1 to 4 is recorded, while ids such as the
                        // gold products match nothing here.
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
        // anamenu is the layout whose button ids setupButtons looks up.
        setContentView(R.layout.anamenu);

        // Lock the screen orientation to portrait mode.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Load shared preferences data
        GameSettings.getInstance().loadData(this);

        //set up button layout assignments
        setupButtons();

        //bind billing service
        Intent serviceIntent = new Intent(
                "com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        // Burda reklam yüklenmesi ayarlaniyor (dokunmayin)
        try {
            // All ad failures are caught and ignored, so reklam may stay null, which pause, resume
            // and destroy check.
            reklam = (AdView) findViewById(R.id.adView);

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
            // The ad is destroyed before the activity's own teardown, and super.onDestroy is
            // repeated in the catch so it still runs if this throws.
            if (reklam != null)
                reklam.destroy();

            super.onDestroy();

            // Unbinds only when billingService was set.
            if (billingService != null)
                unbindService(serviceConnection);

        } catch (Exception ex) {
            super.onDestroy();
        }
    }

    @Override
    public void onPause() {
        try {
            // The ad pauses before the activity, and super.onPause runs on both paths.
            if (reklam != null)
                reklam.pause();

            super.onPause();
        } catch (Exception ex) {
            super.onPause();
        }
    }

    @Override
    public void onResume() {
        try {
            // super runs first and the ad resumes after it; any failure is swallowed.
            super.onResume();

            if (reklam != null)
                reklam.resume();
        } catch (Exception ex) {

        }
    }
}
