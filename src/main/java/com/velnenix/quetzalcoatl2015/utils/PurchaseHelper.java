/*
 * buy opens the store's purchase screen under REQUEST_CODE, and the owning activity must forward
 * onActivityResult here. There a paid result is consumed with the store, and each ShopItem with
 * that SKU is rewarded. onDestroy disconnects the store.
 */
package com.velnenix.quetzalcoatl2015.utils;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.BillingService;
import com.velnenix.quetzalcoatl2015.objects.shop.ShopItem;

import java.util.List;

public class PurchaseHelper {
    public static final int REQUEST_CODE = 10001;
    private final Activity activity;
    private final List<ShopItem> items;
    private final BillingService store = new BillingService(); // connected while it lives

    public PurchaseHelper(Activity activity, List<ShopItem> items) {
        this.activity = activity;
        this.items = items;
    }

    public void buy(String sku) {
        activity.startActivityForResult(store.getBuyIntent(sku), REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String sku = data == null ? null : data.getStringExtra(BillingService.EXTRA_SKU);
        // The checks short-circuit, so store.consume runs only for a RESULT_OK answer to this
        // helper's own request; a cancelled or foreign result never uses up a paid purchase.
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || !store.consume(sku)) {
            return;
        }
        for (ShopItem item : items) {
            if (item.getSku().equals(sku)) {
                item.consume();
            }
        }
    }

    public void onDestroy() {
        store.disconnect();
    }
}
