/*
 * Same connect and disconnect handling for Main2Activity: billingService is set from com.a.a.a.b.a
 * on the binder, then getOwnedProducts runs; on disconnect the field becomes null.
 */
package com.ralteto.wordmaze;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class Main2ServiceConnection implements ServiceConnection {
    final Main2Activity activity;

    Main2ServiceConnection(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name,
            IBinder service) {
        this.activity.billingService = com.a.a.a.b.a(service);
        this.activity.getOwnedProducts();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.activity.billingService = null;
    }
}
