/*
 * Checks that SettingActivity shows the stored cycle length, period length and luteal phase, each
 * followed by the localized days word, and that a user without a purchase who taps upgrade is sent
 * to AddSubscriptionActivity.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static String text(Activity activity, int id) {
        // Reads the displayed text of the TextView with the given id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheStoredCycleAndOffersTheUpgradeToAFreeUser() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class);
        // controller.get() gives the created but not yet set-up activity as a Context, so the
        // answers are stored before onCreate reads them.
        SharedPreferenceUtils.saveData("30", "2024-03-01", "6", controller.get());
        SettingActivity activity = controller.setup().get();
        String days = " " + activity.getString(R.string.days);
        assertEquals("30" + days, text(activity, R.id.cycleLengthTv));
        assertEquals("6" + days, text(activity, R.id.periodLengthTv));
        // For this 30-day cycle the screen shows a luteal phase of 14 days.
        assertEquals("14" + days, text(activity, R.id.lutealPhaseTv));

        // No purchase is set in this test, so the user counts as free.
        activity.findViewById(R.id.upgradeToProBtn).performClick();
        assertEquals(AddSubscriptionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
