/*
 * A shop pack keyed by its store SKU, with a key reward. consume passes the item to the callback
 * given to setOnConsumeCallback, so that callback must be set first; PurchaseHelper calls consume
 * once the store confirms a paid purchase.
 */
package com.velnenix.quetzalcoatl2015.objects.shop;

import org.anddev.andengine.util.Callback;

public class ShopItem {
    private final String sku;
    private final int reward;
    private Callback<ShopItem> onConsumeCallback;

    public ShopItem(String sku, int reward) {
        this.sku = sku;
        this.reward = reward;
    }

    public String getSku() {
        return sku;
    }

    public int getReward() {
        return reward;
    }

    public void setOnConsumeCallback(Callback<ShopItem> onConsumeCallback) {
        this.onConsumeCallback = onConsumeCallback;
    }

    public void consume() {
        onConsumeCallback.onCallback(this);
    }
}
