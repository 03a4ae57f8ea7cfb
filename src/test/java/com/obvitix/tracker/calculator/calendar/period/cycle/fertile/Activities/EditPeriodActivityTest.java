/*
 * Checks that saving a day picked on EditPeriodActivity adds a newly computed row to both the home
 * and calendar tables, leaves the onboarding preferences as they were, shows the saved toast and
 * opens MainActivity. storeCycle with the single shift 0 seeds one row in each table, so after one
 * save each table holds two rows and index 1 is the new one.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.CycleScreens;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.DateDetails;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.OvulationDetailsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditPeriodActivityTest {

    @Test
    public void savingAPickedDayAppendsOneRowToEachTable() {
        // A fixed past date that differs from the picked day, so the preference check at the end
        // can tell the two apart.
        LocalDate onboarded = LocalDate.of(2020, 1, 1);
        CycleScreens.storeCycle(onboarded, "ovulation_details_home", 0);
        CycleScreens.storeCycle(onboarded, "ovulation_details_calendar", 0);

        EditPeriodActivity activity = Robolectric.buildActivity(EditPeriodActivity.class).setup().get();
        // pickDay searches the calendar's view tree for a clickable TextView reading "10". The
        // expected dates assume the picker shows the current month, as p below does.
        CycleScreens.pickDay(activity.findViewById(R.id.calendarView), 10);
        activity.findViewById(R.id.saveBtn).performClick();
        // Drains the work the click queued on the main looper, so the rows and the toast exist
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Cycle 28 and period 5 from the stored answers, counted from the picked day.
        LocalDate p = LocalDate.now().withDayOfMonth(10);
        // Worked: with p on the 10th, ovulation falls on the 24th (p + 14) and the fertile window
        // runs from the 19th to the 25th.
        String fertile = p.plusDays(9) + " --- " + p.plusDays(15);
        List<DateDetails> home = new OvulationDetailsHandler(activity).getAllOvulationDetails("ovulation_details_home");
        assertEquals(2, home.size());
        assertEquals(fertile, home.get(1).getFertileDays());
        // The period's days, from the picked day.
        assertEquals(p + " --- " + p.plusDays(4), home.get(1).getSafeDays());
        assertEquals(p.toString(), home.get(1).getNextPeriod());
        assertEquals(p.plusDays(14).toString(), home.get(1).getOvulationPeriod());
        List<DateDetails> calendar = new OvulationDetailsHandler(activity).getAllOvulationDetails("ovulation_details_calendar");
        assertEquals(2, calendar.size());
        assertEquals(fertile, calendar.get(1).getFertileDays());
        // The calendar table stores as safe days the stretch between the period's end and the
        // fertile window: the 15th to the 18th when p is the 10th.
        assertEquals(p.plusDays(5) + " --- " + p.plusDays(8), calendar.get(1).getSafeDays());
        assertEquals(p.toString(), calendar.get(1).getNextPeriod());
        // Editing adds rows only: the onboarding answers stay as they were.
        assertEquals(onboarded.toString(), SharedPreferenceUtils.getDate(activity));

        assertEquals(activity.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
        // After saving, the activity hands over to MainActivity, and the started intent's
        // component names it.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
