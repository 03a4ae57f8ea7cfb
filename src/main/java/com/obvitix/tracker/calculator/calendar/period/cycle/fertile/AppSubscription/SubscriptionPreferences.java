/*
 * Decides at startup whether the user has premium and keeps the answer in a SharedPreferences flag
 * mirrored by the static isPremium field, which other subscription code also writes through
 * savePremium. checkIfUserIsSubscribed builds its own billing client, connects, queries current
 * subscription purchases and saves whether any purchased one is in the full catalogue, then runs
 * the abstract onOperationEnd on the UI thread. If billing setup fails, the stored flag is read
 * back instead. A purchase reported to this client saves premium and, with an Activity context,
 * starts SplashScreenActivity.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.SplashScreenActivity;

import java.util.List;

public abstract class SubscriptionPreferences {
    public static final String FILE_NAME = "premium_data";
    public static final String KEY_IS_PREMIUM = "is_premium";
    private BillingClient billingClient;
    /**
     * In-memory copy of the stored flag; it starts false until a save or a read from preferences
     * sets it.
     */
    public static boolean isPremium = false;
    private Context context;
    public abstract void onOperationEnd();


    public void checkIfUserIsSubscribed(Context context) {
        // Stored for the acknowledgement callback in handlePurchase, which has no context of its
        // own.
        this.context = context;
        billingClient = BillingClient.newBuilder(context)
                .setListener(new PurchasesUpdatedListener() {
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
                                savePremium(true, context);
                                // Only an Activity context starts the splash screen, so other
                                // contexts save premium without navigating.
                                if(context instanceof Activity){
                                    Intent intent = new Intent(context, SplashScreenActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            }
                        }
                    }
                })
                .enablePendingPurchases()
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (result, list) -> {

                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            boolean foundValidPurchase = false;
                            for (Purchase purchase : list) {
                                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                                    continue;
                                }
                                for (String productId : purchase.getSkus()) {
                                    if (checkKey(productId)) {
                                        foundValidPurchase = true;
                                        break;
                                    }
                                }
                            }
                            Log.d("SplashTAG","setting value --> "+ foundValidPurchase);
                            // Saves false as well as true, so a lapsed subscription clears a
                            // premium flag stored earlier.
                            savePremium(foundValidPurchase,context);
                        }
                        // onOperationEnd runs even when the query fails, leaving isPremium at its
                        // previous value; with a non-Activity context it never runs.
                        if(context instanceof Activity){
                            ((Activity)context).runOnUiThread(() ->{
                                onOperationEnd();
                            });
                        }
                    });
                }else{
                    // Fall back to the last stored value when billing is unavailable
                    SharedPreferences prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
                    // Reads the last saved flag, or false if none was saved, before signalling the
                    // end.
                    isPremium = prefs.getBoolean(KEY_IS_PREMIUM, false);
                    if(context instanceof Activity){
                        ((Activity)context).runOnUiThread(() ->{onOperationEnd();});
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect refreshes isPremium from storage but does not call onOperationEnd.
                SharedPreferences prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
                isPremium = prefs.getBoolean(KEY_IS_PREMIUM, false);
            }
        });
    }
    /**
     * Acknowledges a new purchase with its token; success saves premium, a user-cancelled,
     * item-unavailable or item-not-owned reply saves non-premium, and other codes leave the flag
     * as it is.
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
                        savePremium(true,context);
                    }else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED
                            || billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
                            || billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                        savePremium(false,context);
                    }
                }
            });
        }
    }

    /**
     * apply writes the preference in the background, so isPremium is set here too and readers of
     * it see the new value at once.
     */
    public static void savePremium(boolean premium, Context context) {
        Log.d("SplashTAG","saving premium value --> "+ premium);
        SharedPreferences prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_IS_PREMIUM, premium);
        editor.apply();
        isPremium = premium;
    }

    /**
     * True only for an exact, case-sensitive match with a product id in the four-plan catalogue;
     * the two-plan ids are among them.
     */
    public static boolean checkKey(String inputString) {
        for (Subscription product : Subscription.subscriptions) {
            if (inputString.equals(product.getId())) {
                return true;
            }
        }
        return false;
    }
}
