// Stand-in for the store's in-app billing service interface (version 3 calls the app makes).
package com.android.vending.billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface IInAppBillingService {

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
            throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type,
            String developerPayload) throws RemoteException;

    /** Consumes the purchase with this token. */
    int b(int apiVersion, String packageName, String purchaseToken) throws RemoteException;
}
