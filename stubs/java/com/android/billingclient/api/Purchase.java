// Stand-in for com.android.billingclient.api.Purchase (Google Play Billing, not served by any registry here): only what
// the app calls. Only code among the tests makes one (package-private constructor); the app never does.
package com.android.billingclient.api;

import java.util.ArrayList;

public class Purchase {
    private final ArrayList<String> skus;
    private final int purchaseState;
    private final boolean acknowledged;
    private final String purchaseToken;

    Purchase(ArrayList<String> skus, int purchaseState, boolean acknowledged, String purchaseToken) {
        this.skus = skus;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
        this.purchaseToken = purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(skus);
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public @interface PurchaseState {
        int PURCHASED = 1;
    }
}
