/*
 * Background task with the same steps as BillingQueryRetryTask: it calls b(3, package name,
 * productId) on GoldStoreActivity.billingService and returns the Integer, or on RemoteException
 * prints the trace and returns LoadTask.runInBackground's result instead.
 */
package com.ralteto.wordmaze;

import android.app.Activity;
import android.os.RemoteException;

import com.ralteto.wordmaze.game.LoadTask;

class BillingQueryTask extends LoadTask {
    final String productId;
    final GoldStoreActivity activity3;

    BillingQueryTask(GoldStoreActivity activity3, Activity activity,
            String productId) {
        super(activity);
        this.activity3 = activity3;
        this.productId = productId;
    }

    @Override
    protected Integer runInBackground(String... arg0) {

        // Whenever the method returns normally, this 0 has been replaced by one of the two
        // results.
        Integer result = 0;
        try {
            result = this.activity3.billingService.b(3,
                    this.activity3.getPackageName(),
                    this.productId);

        } catch (RemoteException e) {
            e.printStackTrace();
            result = super.runInBackground(arg0);
        }

        return result;
    }
}
