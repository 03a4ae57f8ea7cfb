package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

/** Test-only access to the billing stand-in: hands it the purchases it reports for this user. */
public final class TestPurchases {
    private TestPurchases() {
    }

    public static void owned(String sku) {
        BillingClient.purchases = Collections.singletonList(new Purchase(
                new ArrayList<>(Collections.singletonList(sku)), Purchase.PurchaseState.PURCHASED, true, "token-" + sku));
    }

    public static void none() {
        BillingClient.purchases = Collections.emptyList();
    }
}
