/*
 * Wraps a Play Billing client for the subscription screen: it connects and fetches store details
 * for a catalogue, starts a purchase for one chosen product, restores earlier purchases, and
 * records premium status through SubscriptionPreferences. loadSubscriptions or
 * loadSubscriptionsMini must run first, because subscribeToPremium and restoreSubscription act
 * only when the client is ready. Fetched plans reach the abstract onSubscriptionsLoaded on the UI
 * thread, sorted by price; completed purchases arrive in onPurchasesUpdated because this object is
 * the client's listener. The context is cast to Activity for the billing flow and UI-thread posts,
 * so it must be one.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class SubscriptionHandler implements PurchasesUpdatedListener {
    private final BillingClient billingClient;
    private final Context context;
    private static final String TAG = "Sub_TAG";
    public abstract void onSubscriptionsLoaded(List<Subscription> subscriptions);

    public SubscriptionHandler(Context context) {
        this.context = context;
        // enablePendingPurchases lets the client report purchases still awaiting payment;
        // onPurchasesUpdated counts only those in PURCHASED state.
        billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build();
    }

    public BillingClient getBillingClient() {
        return billingClient;
    }

    public void subscribeToPremium(String selectedSubscriptionId, SubscriptionListener subscriptionListener) {
        // With no connection the listener hears a failure at once and no billing call is made.
        if (!Utils.isInternetAvailable(context)) {
            subscriptionListener.onSubscriptionFailed();
            return;
        }
        if (billingClient.isReady()) {
            SkuDetailsParams params2 = SkuDetailsParams.newBuilder()
                    .setSkusList(Collections.singletonList(selectedSubscriptionId))
                    .setType(BillingClient.SkuType.SUBS)
                    .build();

            // The bar-opened callback fires before the details query returns, so a failure
            // callback can still follow it.
            subscriptionListener.onSubscriptionBarOpened();
            // The query names one product, so only the first result is used; an empty or failed
            // reply reports failure instead of launching the flow.
            billingClient.querySkuDetailsAsync(params2, (result, list) -> {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (list != null && !list.isEmpty()) {
                        SkuDetails skuDetails = list.get(0);
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetails)
                                .build();

                        billingClient.launchBillingFlow((Activity) context, flowParams);
                    }
                    else{
                        subscriptionListener.onSubscriptionFailed();
                    }
                }
                else{
                    subscriptionListener.onSubscriptionFailed();
                }
            });
        }
        else {
            // Reached when no load call has connected the client yet, or the connection was lost.
            subscriptionListener.onSubscriptionFailed();
        }
    }
    /**
     * Looks up current subscription purchases and turns premium on if any purchased one has a
     * product id from the full catalogue; with the client not ready it does nothing and shows no
     * message. A failed query also shows no message and leaves the stored flag as it is.
     */
    public void restoreSubscription() {
        if (billingClient.isReady()) {
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (result, list) -> {

                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    boolean foundValidPurchase = false;
                    for (Purchase purchase : list) {
                        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                            continue;
                        }
                        for (String productId : purchase.getSkus()) {
                            if (SubscriptionPreferences.checkKey(productId)) {
                                foundValidPurchase = true;
                                // break leaves only the product-id loop; the outer loop keeps
                                // scanning, which cannot clear the flag once it is set.
                                break;
                            }
                        }
                    }
                    if (foundValidPurchase) {
                        SubscriptionPreferences.savePremium(true,context);
                        displayToast(context.getString(R.string.subscription_restored));
                    } else {
                        displayToast(context.getString(R.string.no_active_subscriptions_to_restore));
                    }
                }
            });
        }
    }

    /**
     * Connects the client and, once setup succeeds, fetches details for all four plans; the
     * returned list is still empty when logged, because it fills in the asynchronous callback.
     */
    public void loadSubscriptions() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "if entered list size --> ");
                    List<Subscription> list = loadSubscriptionSkuDetails(Subscription.subscriptions);
                    Log.d(TAG, "needed result --> "+ BillingClient.BillingResponseCode.OK);
                    Log.d(TAG, "list size --> "+ list.size());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d(TAG, "Service disconnected in normal");
            }
        });
    }

    /**
     * Same as loadSubscriptions but for the two-plan catalogue.
     */
    public void loadSubscriptionsMini() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "if entered list size --> ");

                    List<Subscription> list = loadSubscriptionSkuDetails(Subscription.subscriptions_mini);
                    Log.d(TAG, "needed result --> "+ BillingClient.BillingResponseCode.OK);
                    Log.d(TAG, "list size --> "+ list.size());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d(TAG, "Service disconnected in mini");
            }
        });
    }

    /**
     * Builds one details query from the catalogue's product ids and returns a list that the
     * callback fills later. For each store result the callback adds a plan with the store price
     * and the catalogue name, re-sorts the whole list by price, and posts it to
     * onSubscriptionsLoaded on the UI thread, so onSubscriptionsLoaded runs once per result with
     * the list growing each time; for three results it sees sizes 1, 2, then 3.
     */
    private List<Subscription> loadSubscriptionSkuDetails(Subscription[] arr){
        List<Subscription> list = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        for(Subscription s : arr){
            list2.add(s.getId());
        }
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(list2).setType(BillingClient.SkuType.SUBS);

        // The list is filled asynchronously; results are delivered through onSubscriptionsLoaded
        billingClient.querySkuDetailsAsync(builder.build(), (result, list3) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list3 != null && !list3.isEmpty()) {
                for (int i = 0; i < list3.size(); i++) {
                    SkuDetails skuDetails = list3.get(i);
                    skuDetails.getTitle();
                    String price = skuDetails.getPrice();
                    Log.d(TAG, "sku --> "+ skuDetails.getSku());

                    getNameById(list3.get(i).getSku());
                    list.add(new Subscription(skuDetails.getSku(), getNameById(skuDetails.getSku()), price));
                    Collections.sort(list, new PriceComparator());
                    ((Activity)context).runOnUiThread(() -> onSubscriptionsLoaded(list));
                }
            }
        });
        return list;
    }
    /**
     * Maps a product id to its name resource from the full catalogue, returning 0 when the id is
     * not listed.
     */
    private int getNameById(String inputString) {
        for (Subscription product : Subscription.subscriptions) {
            if (inputString.equals(product.getId())) {
                return product.getName();
            }
        }
        return 0;
    }

    /**
     * Posting through runOnUiThread lets this be called from billing callbacks whatever thread
     * they run on.
     */
    private void displayToast(String msg){
        ((Activity) context).runOnUiThread(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * Handles results of the billing flow: an OK or already-owned reply with a purchase list
     * acknowledges each purchased item that needs it and saves premium once one is found, without
     * waiting for the acknowledgement; cancelled or failed replies change nothing.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if ((billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK || billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) && purchases!=null) {
            boolean purchased = false;
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    handlePurchase(purchase);
                    purchased = true;
                }
            }
            if (purchased) {
                SubscriptionPreferences.savePremium(true,context);
            }
        }
    }

    /**
     * Already acknowledged purchases are skipped; otherwise a successful acknowledgement saves
     * premium again, and a failed one leaves the flag unchanged.
     */
    private void handlePurchase(Purchase purchase) {
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        SubscriptionPreferences.savePremium(true,context);
                    }
                }
            });
        }
    }

    /**
     * Orders plans by the number left in the formatted price after removing every character except
     * digits and dots, so $4.99 sorts as 4.99 before $19.99 as 19.99.
     */
    static class PriceComparator implements Comparator<Subscription> {
        @Override
        public int compare(Subscription sub1, Subscription sub2) {
            double price1 = parsePrice(sub1.getPrice());
            double price2 = parsePrice(sub2.getPrice());
            return Double.compare(price1, price2);
        }

        private double parsePrice(String priceString) {
            // A price string with no digits becomes empty and Double.parseDouble throws
            // NumberFormatException.
            String numericPrice = priceString.replaceAll("[^\\d.]", "");
            return Double.parseDouble(numericPrice);
        }
    }
}
