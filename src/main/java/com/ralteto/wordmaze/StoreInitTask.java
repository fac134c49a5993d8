/*
 * LoadTask that runs GoldStoreActivity.restorePurchases in runInBackground and always returns 0;
 * onResult then calls launchBuyIntent with productId before passing the result to
 * LoadTask.onResult.
 */
package com.ralteto.wordmaze;

import android.app.Activity;

import com.ralteto.wordmaze.game.LoadTask;

class StoreInitTask extends LoadTask {
    final String productId;
    final GoldStoreActivity activity2;

    StoreInitTask(GoldStoreActivity activity2, Activity activity,
            String productId) {
        super(activity);
        this.activity2 = activity2;
        this.productId = productId;
    }

    @Override
    protected Integer runInBackground(String... arg0) {
        this.activity2.restorePurchases();

        return 0;
    }

    @Override
    protected void onResult(Integer result) {
        // The buy intent is started before the superclass's onResult runs.
        this.activity2.launchBuyIntent(this.productId);
        super.onResult(result);

    }
}
