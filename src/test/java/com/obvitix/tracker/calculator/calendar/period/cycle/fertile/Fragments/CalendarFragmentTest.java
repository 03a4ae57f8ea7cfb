package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.DateDetails;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.OvulationDetailsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.OvulationCalculations;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.SharedPreferenceUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {
    /** Last period start: day 1 of this month, so this month holds period, safe, fertile and ovulation days. */
    private final LocalDate l = LocalDate.now().withDayOfMonth(1);
    private AppCompatActivity activity;
    private CalendarView calendarView;

    /** Stores cycle 28, period 5 and the calendar rows of -1, 0 and +1 cycle, then shows the calendar page. */
    private void showCalendar() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_OvulationCalculator);
        activity = controller.setup().get();
        SharedPreferenceUtils.saveData("28", l.toString(), "5", activity);
        OvulationDetailsHandler handler = new OvulationDetailsHandler(activity);
        for (int shift : new int[]{0, 28, -28}) {
            handler.addOvulationDetail(new DateDetails(
                    OvulationCalculations.addDays(OvulationCalculations.getFertileWindow(l.toString(), 28), shift),
                    OvulationCalculations.addDays(OvulationCalculations.getSafeDays(l.toString(), 28, 5), shift),
                    OvulationCalculations.addDays(OvulationCalculations.getNextPeriod(l.toString(), 28), shift),
                    OvulationCalculations.addDays(OvulationCalculations.getOvulation(l.toString(), 28), shift)), "ovulation_details_calendar");
        }
        int pages = Utils.FRAGMENTS_NO;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CalendarFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // MainActivity's splash waits for all five pages to count themselves.
        assertEquals(pages + 1, Utils.FRAGMENTS_NO);
        calendarView = activity.findViewById(R.id.calendarView);
    }

    /** Taps the given day of this month on the month page. */
    private void tap(int day) {
        MonthView month = null;
        for (int i = 0; i < calendarView.getChildCount(); i++) {
            if (calendarView.getChildAt(i) instanceof MonthView) month = (MonthView) calendarView.getChildAt(i);
        }
        int cell = l.getDayOfWeek().getValue() % 7 + day - 1;
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7, y = (cell / 7 + 0.5f) * month.getHeight() / 6;
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theMonthMarksPeriodSafeFertileAndOvulationDays() {
        showCalendar();
        Calendar[] selected = new Calendar[1];
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                selected[0] = calendar;
            }
        });
        int period = ContextCompat.getColor(activity, R.color.next_period_front_color);
        int safe = ContextCompat.getColor(activity, R.color.safe_days_cal_color);
        int fertile = ContextCompat.getColor(activity, R.color.fertile_days_cal_color);
        int ovulation = ContextCompat.getColor(activity, R.color.next_ovulation_front_color);
        int[] expected = {0, period, period, period, period, period, safe, safe, safe, safe,
                fertile, fertile, fertile, fertile, fertile, ovulation, fertile, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, period};
        for (int day = 1; day < expected.length && day <= l.lengthOfMonth(); day++) {
            tap(day);
            assertEquals(day, selected[0].getDay());
            if (expected[day] == 0) {
                assertFalse("day " + day, selected[0].hasScheme());
            } else {
                assertEquals("day " + day, expected[day], selected[0].getSchemeColor());
            }
        }
    }

    @Test
    public void aTappedDayShowsItsDateAndChanceAndTheArrowsTurnTheMonth() {
        showCalendar();
        int[][] chances = {{3, R.string.very_low}, {11, R.string.medium}, {15, R.string.high}, {20, R.string.low}};
        for (int[] chance : chances) {
            tap(chance[0]);
            LocalDate day = l.withDayOfMonth(chance[0]);
            assertEquals(day.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())), text(R.id.currentDateTv));
            assertEquals(day.format(DateTimeFormatter.ofPattern("EEEE", Locale.getDefault())), text(R.id.currentDayTv));
            assertEquals(activity.getString(chance[1]), text(R.id.chancesTv));
        }
        activity.findViewById(R.id.nextBtn).performClick();
        assertEquals(l.plusMonths(1).format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.getDefault())), text(R.id.topCurrentDateTv));
        activity.findViewById(R.id.prevBtn).performClick();
        activity.findViewById(R.id.prevBtn).performClick();
        assertEquals(l.minusMonths(1).format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.getDefault())), text(R.id.topCurrentDateTv));
    }
}
