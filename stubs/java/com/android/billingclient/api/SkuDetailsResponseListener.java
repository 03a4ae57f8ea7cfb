// Stand-in for com.android.billingclient.api.SkuDetailsResponseListener (Google Play Billing, not served by any
// registry here).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
