/*
 * A store screen that lists four gold packages and sells them through the in-app billing service
 * bound in onCreate. launchBuyIntent starts the purchase flow with request code 1001.
 * onActivityResult then parses the returned purchase JSON, starts a BillingQueryRetryTask with its
 * token, adds the amount from getGoldAmount to GameSettings and refreshes the label.
 * restorePurchases reads the owned items and starts a BillingQueryTask for each purchase token.
 * The product id strings link buildProductList, getGoldAmount and the billing calls, so they must
 * match exactly.
 */
package com.ralteto.wordmaze;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.ralteto.wordmaze.model.WordItem;
import com.ralteto.wordmaze.game.GameSettings;
import com.ralteto.wordmaze.game.ToastHelper;
import com.ralteto.wordmaze.game.WordAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoldStoreActivity extends AppCompatActivity {

    /**
     * Not assigned in this class, so it stays null until set from outside; every billing call here
     * checks it first and shows a toast instead.
     */
    IInAppBillingService billingService;
    ServiceConnection serviceConnection;

    public GoldStoreActivity() {
        super();
        // Created in the constructor so that it already exists when onCreate passes it to
        // bindService and when onDestroy passes it to unbindService.
        serviceConnection = new GoldStoreServiceConnection(this);
    }

    void startTask(final String title) {
        StoreInitTask task = new StoreInitTask(this, this, title);
        // The empty string is only a placeholder argument for execute.
        task.execute("");
    }

    final void launchBuyIntent(String productId)
    {
        try{
            if (billingService == null)
                ToastHelper.showLongToast(this, getString(R.string.mServiceNull));
            else {
                // 3 is the billing API version and "inapp" is the item type; the last string is
                // the developer payload sent with the purchase.
                Bundle buyIntentBundle = billingService.getBuyIntent(3, getPackageName(), productId, "inapp", "mypayload3434");
                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                if(pendingIntent==null)
                    ToastHelper.showLongToast(this, getString(R.string.pendingIntentNull));
                else
                    startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, new Intent(), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0));
            }
        }catch( RemoteException ex){
            ex.printStackTrace();
            ToastHelper.showLongToast(this, getString(R.string.someErrorOccured));
        }
        catch( IntentSender.SendIntentException ex2){
            ex2.printStackTrace();
            ToastHelper.showLongToast(this, getString(R.string.someErrorOccured));
        }
    }

    private Integer getGoldAmount( String productId) {
        // Ids must match the hints set in buildProductList exactly, including the trailing
        // underscore of the first one; for example, bin_altin gives 1000 and any unknown id gives
        // 0.
        if("yuz_75_altin_".equals(productId))
            return 175;
        else if("uc_yuz_elli_altin".equals(productId))
            return 350;
        else if("yedi_yuz_altin".equals(productId))
            return 700;
        else if("bin_altin".equals(productId))
            return 1000;
        else
            return 0;
    }

    private void showMessage(String text)
    {
        ToastHelper.showShortToast(this, text);
    }

    private void refreshGoldLabel()
    {
        TextView tv = (TextView) GoldStoreActivity.this.findViewById(R.id.goldStoreTv);
        // Shows the description followed by a space and the current coin count, for example the
        // description then " 350".
        tv.setText(getString(R.string.goldStoreDescription) + " " + GameSettings.getInstance().getCoins());
    }

    final void restorePurchases() {
        try
        {
            if (billingService == null)
                ToastHelper.showLongToast(this, getString(R.string.mServiceNull));
            else
            {
                Bundle ownedItems = billingService.getPurchases(3, getPackageName(), "inapp", null);
                int response = ownedItems.getInt("RESPONSE_CODE");
                // 0 is the billing API's OK code; any other code skips the loop without a message.
                if (response == 0)
                {
                    ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");

                    //Loop through all purchases
                    for (String purchaseData : purchaseDataList) {
                        // A malformed entry throws JSONException, which ends the loop, so later
                        // purchases in the list are not processed.
                        JSONObject json = new JSONObject(purchaseData);
                        String productId = json.getString("productId");
                        String purchaseToken = json.getString("purchaseToken");

                        // spawn background task for the purchase token
                        BillingQueryTask queryTask = new BillingQueryTask( this , this, purchaseToken);
                        queryTask.execute("");
                    }
                }
            }
        } catch( RemoteException e){
            e.printStackTrace();
        } catch( JSONException e){
            e.printStackTrace();
        }
    }

    private List buildProductList() {
        List resultList = new ArrayList();
        WordItem w = new WordItem();
        w.setTitle(getString(R.string.yuz75AltinTitle));
        w.setDetail(getString(R.string.yuz75AltinDetail));
        // The hint field carries the product id that is sent to billing and looked up in
        // getGoldAmount.
        w.setHint("yuz_75_altin_");

        WordItem w2 = new WordItem();
        w2.setTitle(getString(R.string.ucyuzelliAltinTitle));
        w2.setDetail(getString(R.string.ucyuzelliAltinDetail));
        w2.setHint("uc_yuz_elli_altin");

        WordItem w3 = new WordItem();
        w3.setTitle(getString(R.string.yediYuzAltinTitle));
        w3.setDetail(getString(R.string.yediYuzAltinDetail));
        w3.setHint("yedi_yuz_altin");

        WordItem w4 = new WordItem();
        w4.setTitle(getString(R.string.binaltinTitle));
        w4.setDetail(getString(R.string.binaltinDetail));
        w4.setHint("bin_altin");
        
        // The order of these adds is the order in which the list shows the packages.
        resultList.add(w);
        resultList.add(w2);
        resultList.add(w3);
        resultList.add(w4);

        return resultList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001) {
            int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
            // A cancelled or failed purchase comes back with a result other than RESULT_OK and
            // changes nothing.
            if (resultCode == RESULT_OK) {
                try {
                    JSONObject jo = new JSONObject(purchaseData);
                    String productId = jo.getString("productId");
                    String purchaseToken = jo.getString("purchaseToken");

                    // spawn background task for the purchase token
                    BillingQueryRetryTask queryTask = new BillingQueryRetryTask( this , this, purchaseToken);
                    queryTask.execute("");

                    //Add the purchased gold
                    int goldAmount = getGoldAmount( productId);
                    // Gold is added on the device right away, separately from the background task
                    // just started; an id unknown to getGoldAmount adds 0 and still shows the
                    // message.
                    GameSettings.getInstance().addCoins( goldAmount );
                    refreshGoldLabel();
                    showMessage( goldAmount + " " + getString(R.string.goldsPurchasedMessage));
                }
                catch (JSONException e) {
                    ToastHelper.showLongToast(this, getString(R.string.someErrorOccured));
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gold_store_layout);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Load saved game data right away
        GameSettings.getInstance().loadData(this);

        //Attach service
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // setPackage limits the bind to the store app's package, and BIND_AUTO_CREATE starts the
        // service if it is not running.
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        ListView listView = (ListView) findViewById(R.id.listViewGoldStore);

        //pass data to list view
        List list = buildProductList();
        // The adapter receives the WordItems built above, whose hints hold the product ids.
        listView.setAdapter(new WordAdapter(this, list));
        listView.refreshDrawableState();

        //assign click listener for listview
        listView.setOnItemClickListener(new StoreItemClickListener(this, listView));

        //refresh text
        refreshGoldLabel();
    }

    public void onDestroy() {
        super.onDestroy();
        // Unbinds only when billingService was set.
        if (billingService != null)
            unbindService(serviceConnection);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean found = false;
        // The up arrow enabled in onCreate closes this screen.
        if (item.getItemId() == android.R.id.home)
        {
            this.finish();
            found = true;
        } else {

            found = super.onOptionsItemSelected(item);
        }

        return found;
    }
}
