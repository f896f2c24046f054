/*
 * Fixed shop catalogue of two packs, granting 10 and 50 keys.
 */
package com.velnenix.quetzalcoatl2015.objects.shop;

import java.util.Arrays;
import java.util.List;

public class Goods {
    public static final List<ShopItem> items = Arrays.asList(
            new ShopItem("keys_10", 10),
            new ShopItem("keys_50", 50));
}
