/*
 * Checks SubscriptionPreferences.checkIfUserIsSubscribed against the TestPurchases store. Only an
 * owned known plan makes the user premium. A stale stored flag or an unknown product leaves the
 * user free. checkPremium also requires that onOperationEnd fires exactly once and that the stored
 * preference matches the static isPremium.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.android.billingclient.api.TestPurchases;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionPreferencesTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void clearStore() {
        // Both the fake store and the static flag persist across tests, so each test resets them.
        TestPurchases.none();
        SubscriptionPreferences.isPremium = false;
    }

    /** Runs the app's premium check to its end and returns what it decided and stored. */
    private boolean checkPremium() {
        // Counts onOperationEnd calls. A check that ended twice, or not at all, fails the
        // assertion below.
        int[] ends = {0};
        new SubscriptionPreferences() {
            @Override
            public void onOperationEnd() {
                ends[0]++;
            }
        }.checkIfUserIsSubscribed(activity);
        // Lets the billing result delivered on the main looper finish before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ends[0]);
        boolean stored = activity.getSharedPreferences(SubscriptionPreferences.FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(SubscriptionPreferences.KEY_IS_PREMIUM, false);
        // The decision must be written to the preferences file as well as the static field.
        assertEquals(SubscriptionPreferences.isPremium, stored);
        return SubscriptionPreferences.isPremium;
    }

    @Test
    public void unpaidStoreEndsFreeEvenIfPremiumWasStored() {
        // A premium flag saved earlier must not survive a store with no purchase.
        SubscriptionPreferences.savePremium(true, activity);
        assertFalse(checkPremium());
    }

    @Test
    public void purchaseOfAKnownPlanMakesThePremiumUser() {
        TestPurchases.owned("oc_1m");
        assertTrue(checkPremium());
    }

    @Test
    public void purchaseOfAnUnknownIdLeavesTheUserFree() {
        // An owned product whose id the app does not list leaves the user free.
        TestPurchases.owned("other_app_pro");
        assertFalse(checkPremium());
    }
}
