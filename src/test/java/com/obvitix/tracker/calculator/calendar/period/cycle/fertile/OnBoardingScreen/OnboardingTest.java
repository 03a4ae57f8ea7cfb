/*
 * Drives InputActivity's three onboarding pages by clicking their buttons, as a user would. The
 * pages set the cycle length, the period length and the day of the last period. The test then
 * checks three things: the values saved in SharedPreferenceUtils, sample rows of the two tables
 * OvulationDetailsHandler fills, and that MainActivity is started next. onboard() walks the pages
 * in order through page(), and assertStored() compares the results with the date arithmetic in
 * assertRow().
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.OnBoardingScreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.InputActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.MainActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.CycleScreens;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.DateDetails;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.OvulationDetailsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly set-up
     * InputActivity with nothing clicked.
     */
    private final InputActivity activity = Robolectric.buildActivity(InputActivity.class).setup().get();

    private View page(Class<? extends Fragment> type) {
        // Advancing the main looper by one second first lets pending fragment transactions and
        // delayed posts run, so the page just navigated to is attached before the search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static void click(View page, int id, int times) {
        for (int i = 0; i < times; i++) page.findViewById(id).performClick();
    }

    /** Runs the three pages: Next on the cycle page and Prev on the period page the given times, then a day. */
    private void onboard(int cycleNext, int periodPrev, int day) {
        View cyclePage = page(MenstrualCycleInpFragment.class);
        click(cyclePage, R.id.nextBtn, cycleNext);
        click(cyclePage, R.id.nextSessionBtn, 1);
        View periodPage = page(PeriodInputFragment.class);
        click(periodPage, R.id.prevBtn, periodPrev);
        click(periodPage, R.id.nextSessionBtn, 1);
        View lastPage = page(LastPeriodInputFragment.class);
        // Picks a day by its number; both tests expect that number's day in the current month as
        // the stored last period.
        CycleScreens.pickDay(lastPage.findViewById(R.id.calendarView), day);
        click(lastPage, R.id.getStartedBtn, 1);
    }

    /** The row the arithmetic gives for last period l, cycle c, period d, shifted by the given days. */
    private static void assertRow(DateDetails row, LocalDate l, int c, int d, int shift) {
        // Worked case with c 28, d 5, shift 0: ovulation is l+14, fertile days l+9 --- l+15, safe
        // days l+5 --- l+8 and next period l+28.
        LocalDate ovulation = l.plusDays(c - 14 + shift);
        assertEquals(ovulation.minusDays(5) + " --- " + ovulation.plusDays(1), row.getFertileDays());
        assertEquals(l.plusDays(d + shift) + " --- " + ovulation.minusDays(6), row.getSafeDays());
        assertEquals(l.plusDays(c + shift).toString(), row.getNextPeriod());
        assertEquals(ovulation.toString(), row.getOvulationPeriod());
    }

    private void assertStored(LocalDate l, int c, int d) {
        assertEquals(l.toString(), SharedPreferenceUtils.getDate(activity));
        assertEquals(String.valueOf(c), SharedPreferenceUtils.getCycleLength(activity));
        assertEquals(String.valueOf(d), SharedPreferenceUtils.getPeriodLength(activity));

        OvulationDetailsHandler handler = new OvulationDetailsHandler(activity);
        // The home table holds 24 rows, but only rows 0, 2 and 3 are checked: unshifted, one cycle
        // later and one cycle earlier.
        List<DateDetails> home = handler.getAllOvulationDetails("ovulation_details_home");
        assertEquals(24, home.size());
        assertRow(home.get(0), l, c, d, 0);
        assertRow(home.get(2), l, c, d, c);
        assertRow(home.get(3), l, c, d, -c);
        List<DateDetails> calendar = handler.getAllOvulationDetails("ovulation_details_calendar");
        assertEquals(8, calendar.size());
        // In the 8-row calendar table, row 5 is five cycles after the base row and row 7 is two
        // cycles before it.
        assertRow(calendar.get(5), l, c, d, 5 * c);
        assertRow(calendar.get(7), l, c, d, -2 * c);

        // getNextStartedActivity consumes the recorded intent, so this check can run only once per
        // test.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void defaultsStoreCycle28Period5AndTheRowsOfThePickedDay() {
        // Clicking nothing keeps each page's default, and day 1 makes the expected date the first
        // of this month.
        onboard(0, 0, 1);
        assertStored(LocalDate.now().withDayOfMonth(1), 28, 5);
    }

    @Test
    public void anotherCycleAndAWrappedPeriodGiveOtherDates() {
        // 28 -> 31 on the cycle page; 5 -> 1 -> 10 -> 9 on the period page.
        onboard(3, 6, 15);
        // With c 31 and d 9, the base row has ovulation at l+17, fertile days l+12 --- l+18, safe
        // days l+9 --- l+11 and next period l+31.
        assertStored(LocalDate.now().withDayOfMonth(15), 31, 9);
    }
}
