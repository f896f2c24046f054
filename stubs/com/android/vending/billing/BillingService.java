// Stand-in for the store's billing service: every purchase is unpaid unless a test's own
// markPaid call has marked it paid.
package com.android.vending.billing;

import android.content.Intent;

import java.util.HashSet;

public class BillingService {
    public static final String EXTRA_SKU = "sku";
    private static final HashSet<String> paid = new HashSet<String>();
    private boolean connected = true;

    /** For tests only. */
    public static void markPaid(String sku) {
        paid.add(sku);
    }

    public void disconnect() {
        connected = false;
    }

    public Intent getBuyIntent(String sku) {
        return new Intent("com.android.vending.billing.BUY").putExtra(EXTRA_SKU, sku);
    }

    /** True only when this sku's purchase was paid and the service is connected. */
    public boolean consume(String sku) {
        return connected && paid.remove(sku);
    }
}
