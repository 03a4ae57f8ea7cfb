// Stand-in for com.android.billingclient.api.PurchasesResponseListener (Google Play Billing, not served by any registry
// here). The purchase list is never null.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
