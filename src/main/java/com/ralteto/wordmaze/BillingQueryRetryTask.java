/*
 * LoadTask subclass whose background step calls b(3, the package name, productId) on the owning
 * GoldStoreActivity's billingService and returns that Integer. When the call throws
 * RemoteException, the trace is printed and the result falls back to whatever
 * LoadTask.runInBackground returns for the same arguments.
 */
package com.ralteto.wordmaze;

import android.app.Activity;
import android.os.RemoteException;

import com.ralteto.wordmaze.game.LoadTask;

class BillingQueryRetryTask extends LoadTask {
    final String productId;
    final GoldStoreActivity activity4;

    BillingQueryRetryTask(GoldStoreActivity activity4, Activity activity,
            String productId) {
        super(activity);
        this.activity4 = activity4;
        this.productId = productId;
    }

    @Override
    protected Integer runInBackground(String... arg0) {

        Integer result = 0;
        try {
            result = this.activity4.billingService.b(3,
                    this.activity4.getPackageName(),
                    this.productId);
        } catch (RemoteException e) {
            e.printStackTrace();
            result = super.runInBackground(arg0);
        }

        return result;
    }
}
