// Stand-in for the store behind the billing service: it owns nothing and never completes a purchase
// by itself. Only a test's own call adds an owned purchase.
package com.android.vending.billing;

import android.app.ActivityThread;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class StandInStore implements IInAppBillingService {

    public static final StandInStore instance = new StandInStore();

    private final ArrayList<String> owned = new ArrayList<String>();

    /** For tests: the store now holds this purchase as owned. */
    public synchronized void addOwnedPurchase(String productId, String purchaseToken) throws JSONException {
        owned.add(new JSONObject().put("productId", productId).put("purchaseToken", purchaseToken).toString());
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type,
            String continuationToken) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        // Only the data list comes back, without the item and signature lists the real billing
        // service returns. The API version, type and continuation token are all ignored.
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>(owned));
        return bundle;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type,
            String developerPayload) {
        Intent purchase = new Intent("com.android.vending.billing.PURCHASE")
                .setPackage("com.android.vending")
                .putExtra("productId", productId)
                .putExtra("developerPayload", developerPayload);
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(ActivityThread.currentApplication(), productId.hashCode(),
                purchase, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    @Override
    public synchronized int b(int apiVersion, String packageName, String purchaseToken) {
        for (String purchase : owned) {
            if (purchase.contains("\"purchaseToken\":\"" + purchaseToken + "\"")) {
                owned.remove(purchase);
                return 0;
            }
        }
        // item not owned
        return 8;
    }
}
