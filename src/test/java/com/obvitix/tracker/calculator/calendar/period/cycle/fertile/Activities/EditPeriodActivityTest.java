package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

    private static View dayCell(View view, String day) {
        if (view instanceof TextView && day.equals(((TextView) view).getText().toString()) && view.hasOnClickListeners())
            return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View cell = dayCell(((ViewGroup) view).getChildAt(i), day);
                if (cell != null) return cell;
            }
        }
        return null;
    }

    @Test
    public void savingAPickedDayAppendsOneRowToEachTable() {
        Activity setup = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferenceUtils.saveData("30", "2020-01-01", "4", setup);
        OvulationDetailsHandler handler = new OvulationDetailsHandler(setup);
        DateDetails old = new DateDetails("2020-01-12 --- 2020-01-18", "2020-01-05 --- 2020-01-11", "2020-01-31", "2020-01-17");
        handler.addOvulationDetail(old, "ovulation_details_home");
        handler.addOvulationDetail(old, "ovulation_details_calendar");

        EditPeriodActivity activity = Robolectric.buildActivity(EditPeriodActivity.class).setup().get();
        dayCell(activity.findViewById(R.id.calendarView), "10").performClick();
        activity.findViewById(R.id.saveBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        LocalDate p = LocalDate.now().withDayOfMonth(10);
        String fertile = p.plusDays(11) + " --- " + p.plusDays(17);
        List<DateDetails> home = handler.getAllOvulationDetails("ovulation_details_home");
        assertEquals(2, home.size());
        assertEquals(fertile, home.get(1).getFertileDays());
        assertEquals(p + " --- " + p.minusDays(1), home.get(1).getSafeDays());
        assertEquals(p.toString(), home.get(1).getNextPeriod());
        assertEquals(p.plusDays(16).toString(), home.get(1).getOvulationPeriod());
        List<DateDetails> calendar = handler.getAllOvulationDetails("ovulation_details_calendar");
        assertEquals(2, calendar.size());
        assertEquals(fertile, calendar.get(1).getFertileDays());
        assertEquals(p.plusDays(4) + " --- " + p.plusDays(10), calendar.get(1).getSafeDays());
        assertEquals(p.toString(), calendar.get(1).getNextPeriod());
        // Editing adds rows only: the onboarding answers stay as they were.
        assertEquals("2020-01-01", SharedPreferenceUtils.getDate(activity));

        assertEquals(activity.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
