/*
 * Keeps GoldStoreActivity.billingService in step with the bound service: on connect it stores
 * com.a.a.a.b.a applied to the binder, on disconnect it puts null back.
 */
package com.ralteto.wordmaze;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class GoldStoreServiceConnection implements ServiceConnection {
    final GoldStoreActivity activity;

    GoldStoreServiceConnection(GoldStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name,
            IBinder service) {
        this.activity.billingService = com.a.a.a.b.a(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.activity.billingService = null;
    }
}
