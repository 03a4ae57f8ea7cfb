/*
 * Checks CalendarFragment's month view against the rows storeCycle writes for this cycle and the
 * one before. Tapping a day shows its date and chance of conception. Each day carries the scheme
 * color of its phase. The next button moves the header on one month. tap() turns a day number into
 * a touch in the month grid, and a replacement select listener captures which day each tap chose.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.CycleScreens;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {
    /** Last period start: day 1 of this month, so this month holds every kind of day. */
    private final LocalDate l = LocalDate.now().withDayOfMonth(1);
    /**
     * Set by the test once the fragment is hosted, then used by text().
     */
    private Activity activity;
    private CalendarView calendarView;

    /** Taps the given day of this month on the month page. */
    private void tap(int day) {
        // The month page is read as the calendar view's last child.
        MonthView month = (MonthView) calendarView.getChildAt(calendarView.getChildCount() - 1);
        // Grid cell of the day: getValue() is 1 for Monday through 7 for Sunday, and the % 7 puts
        // Sunday in column 0. Worked: if the 1st is a Wednesday (3), day 10 is cell 12, which is
        // row 1, column 5.
        int cell = l.getDayOfWeek().getValue() % 7 + day - 1;
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at the center of the cell, with the page split into 7 columns and 6
        // rows.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                (cell % 7 + 0.5f) * month.getWidth() / 7, (cell / 7 + 0.5f) * month.getHeight() / 6, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theMonthMarksTheStoredDaysAndATappedDayShowsItsChance() {
        // Cycle 28 and period 5: the rows of this cycle and the one before.
        CycleScreens.storeCycle(l, "ovulation_details_calendar", 0, -1);
        // The count before hosting, so the check below sees only this fragment's increment.
        int pages = Utils.FRAGMENTS_NO;
        activity = CycleScreens.host(new CalendarFragment());
        // MainActivity's splash waits for all five pages to count themselves.
        assertEquals(pages + 1, Utils.FRAGMENTS_NO);
        calendarView = activity.findViewById(R.id.calendarView);

        // Day and expected chance: 3 is in the period, 11 is fertile, 15 is ovulation and 20 is
        // after the fertile window.
        int[][] chances = {{3, R.string.very_low}, {11, R.string.medium}, {15, R.string.high}, {20, R.string.low}};
        for (int[] chance : chances) {
            tap(chance[0]);
            // The tapped day is echoed as "dd MMM yyyy".
            assertEquals(l.withDayOfMonth(chance[0]).format(DateTimeFormatter.ofPattern("dd MMM yyyy")), text(R.id.currentDateTv));
            assertEquals(activity.getString(chance[1]), text(R.id.chancesTv));
        }

        Calendar[] selected = new Calendar[1];
        // Replaces the fragment's listener so each tap reports the Calendar it selected.
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                selected[0] = calendar;
            }
        });
        // Resolved from the activity so they match the colors the fragment assigns.
        int p = ContextCompat.getColor(activity, R.color.next_period_front_color);
        int s = ContextCompat.getColor(activity, R.color.safe_days_cal_color);
        int f = ContextCompat.getColor(activity, R.color.fertile_days_cal_color);
        int o = ContextCompat.getColor(activity, R.color.next_ovulation_front_color);
        // Days 1-5 period, 6-9 safe, 10-16 fertile with ovulation on 15, then nothing until the next period on 29.
        int[] marks = {0, p, p, p, p, p, s, s, s, s, f, f, f, f, f, o, f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, p};
        // Stops at the month's length, so in a 28-day month day 29 is not checked.
        for (int day = 1; day < marks.length && day <= l.lengthOfMonth(); day++) {
            tap(day);
            assertEquals(day, selected[0].getDay());
            // Days without a scheme count as 0.
            assertEquals("day " + day, marks[day], selected[0].hasScheme() ? selected[0].getSchemeColor() : 0);
        }

        activity.findViewById(R.id.nextBtn).performClick();
        // The header shows the next month as "MMM yyyy".
        assertEquals(l.plusMonths(1).format(DateTimeFormatter.ofPattern("MMM yyyy")), text(R.id.topCurrentDateTv));
    }
}
