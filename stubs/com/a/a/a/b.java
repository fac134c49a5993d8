// Stand-in for the billing interface's binder stub (shrunk name): hands out the stand-in store.
package com.a.a.a;

import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.billing.StandInStore;

public class b {

    /** The billing service behind the bound binder. */
    public static IInAppBillingService a(IBinder binder) {
        return StandInStore.instance;
    }
}
