/*
 * Robolectric tests drive the subscription screen through its real views. One test checks which
 * page the feature slider starts on. The other loads the plans with a connectivity broadcast,
 * selects the last plan, then taps subscribe online and offline, checking the button's enabled
 * state, the dialogs and both the in-memory and saved premium flags. Each test builds its own
 * activity with setup, which takes it through create, start and resume before the first assertion.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionPreferences;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.NoInternetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddSubscriptionActivityTest {

    @Test
    public void featureSliderMovesToTheSecondSlideAtOnce() {
        AddSubscriptionActivity activity = Robolectric.buildActivity(AddSubscriptionActivity.class).setup().get();
        ViewPager slider = activity.findViewById(R.id.slider);
        // After setup alone the slider is already on index 1, with no swipe or timer tick.
        assertEquals(1, slider.getCurrentItem());
        boolean shown = false;
        // Several pages can be attached at once, so the loop checks every child. It passes if any
        // child shows the premium-blogs title together with the d2 text.
        for (int i = 0; i < slider.getChildCount(); i++) {
            View page = slider.getChildAt(i);
            shown |= activity.getString(R.string.access_premium_blogs).equals(((TextView) page.findViewById(R.id.sliderTv)).getText().toString())
                    && activity.getString(R.string.d2).equals(((TextView) page.findViewById(R.id.tv)).getText().toString());
        }
        assertTrue(shown);
    }

    @Test
    public void plansShowCheapestFirstAndSubscribingLeavesTheUserFree() {
        AddSubscriptionActivity activity = Robolectric.buildActivity(AddSubscriptionActivity.class).setup().get();
        // The plans load on the first connectivity broadcast.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Runs the work posted after the broadcast, so the adapter is filled and rows are laid out
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView plans = activity.findViewById(R.id.subscriptionsRecycler);
        int[] names = {R.string.weekly, R.string.monthly, R.string._6_month, R.string._1_year};
        assertEquals(names.length, plans.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            TextView name = plans.getChildAt(i).findViewById(R.id.nameTv);
            TextView price = plans.getChildAt(i).findViewById(R.id.priceTv);
            assertEquals(activity.getString(names[i]), name.getText().toString());
            // Prices rise with the index: row 0, weekly, must read $1.99 and row 3, yearly, must
            // read $4.99.
            assertEquals("$" + (i + 1) + ".99", price.getText().toString());
        }

        // Child 3 is the yearly plan. This relies on all four rows being attached as children of
        // the RecyclerView.
        plans.getChildAt(3).performClick();
        activity.findViewById(R.id.subscribeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the main looper drains, the button is enabled again and no dialog is showing.
        // Neither the static flag nor the saved preference marks the user as premium.
        assertTrue(activity.findViewById(R.id.subscribeBtn).isEnabled());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(SubscriptionPreferences.isPremium);
        assertFalse(activity.getSharedPreferences(SubscriptionPreferences.FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(SubscriptionPreferences.KEY_IS_PREMIUM, false));

        // Offline the attempt ends in the no-internet dialog.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network, the click shows the no-internet dialog at once, with no looper
        // idle needed before it is read.
        activity.findViewById(R.id.subscribeBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NoInternetDialog);
        assertTrue(dialog.isShowing());
        // Cancelling dismisses the dialog and leaves the subscribe button usable for another
        // attempt.
        dialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.findViewById(R.id.subscribeBtn).isEnabled());
    }
}
