package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.InnerBlogsActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.DateDetails;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.OvulationDetailsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.OvulationCalculations;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /** Last period start: today, so the slider's first page is day 0 of the cycle. */
    private final LocalDate l = LocalDate.now();
    private AppCompatActivity activity;

    /** Stores what onboarding stores for cycle 28, period 5 (rows -1, 0 and +1 cycle), then shows the home page. */
    private void showHome() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_OvulationCalculator);
        activity = controller.setup().get();
        SharedPreferenceUtils.saveData("28", l.toString(), "5", activity);
        OvulationDetailsHandler handler = new OvulationDetailsHandler(activity);
        for (int shift : new int[]{-28, 0, 28}) {
            handler.addOvulationDetail(new DateDetails(
                    OvulationCalculations.addDays(OvulationCalculations.getFertileWindow(l.toString(), 28), shift),
                    OvulationCalculations.addDays(OvulationCalculations.getSafeDays(l.toString(), 28, 5), shift),
                    OvulationCalculations.addDays(OvulationCalculations.getNextPeriod(l.toString(), 28), shift),
                    OvulationCalculations.addDays(OvulationCalculations.getOvulation(l.toString(), 28), shift)), "ovulation_details_home");
        }
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void moveDays(int days) {
        for (int i = 0; i < days; i++) {
            activity.findViewById(R.id.btnNext).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String card(RecyclerView cards, int position, int id) {
        return ((TextView) cards.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static String date(LocalDate date, String pattern) {
        return date.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()));
    }

    @Test
    public void aDayOfThePeriodShowsItsChanceAndTheFourCards() {
        showHome();
        moveDays(2);
        LocalDate day = l.plusDays(2);
        assertEquals(date(day, "dd MMM yyyy"), text(R.id.dateTv));
        assertEquals(activity.getString(R.string.very_low), text(R.id.conditionTv));

        RecyclerView cards = activity.findViewById(R.id.homeRecyclerView);
        String daysLeft = " " + activity.getString(R.string.days_left);
        assertEquals(activity.getString(R.string.next_period), card(cards, 0, R.id.headingTv));
        assertEquals(date(l.plusDays(28), "MMM dd"), card(cards, 0, R.id.dateTv));
        assertEquals("26" + daysLeft, card(cards, 0, R.id.daysLeftTv));
        assertEquals(date(l.plusDays(14), "MMM dd"), card(cards, 1, R.id.dateTv));
        assertEquals("12" + daysLeft, card(cards, 1, R.id.daysLeftTv));
        assertEquals(date(l.plusDays(9), "dd MMM") + " - " + date(l.plusDays(15), "dd MMM"), card(cards, 2, R.id.dateTv));
        assertEquals("7" + daysLeft, card(cards, 2, R.id.daysLeftTv));
        assertEquals(date(l.plusDays(5), "dd MMM") + " - " + date(l.plusDays(8), "dd MMM"), card(cards, 3, R.id.dateTv));
        assertEquals("3" + daysLeft, card(cards, 3, R.id.daysLeftTv));

        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InnerBlogsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.getString(R.string.next_period), intent.getStringExtra("name"));
        assertEquals(0, intent.getIntExtra("pos", -1));
    }

    @Test
    public void fertileAndOvulationDaysReadMediumAndHigh() {
        showHome();
        moveDays(10);
        assertEquals(activity.getString(R.string.medium), text(R.id.conditionTv));
        moveDays(4);
        assertEquals(activity.getString(R.string.high), text(R.id.conditionTv));
        moveDays(6);
        assertEquals(activity.getString(R.string.low), text(R.id.conditionTv));
    }

    @Test
    @Config(qualifiers = "fa")
    public void theChanceIsFoundWhereTheDeviceWritesOtherDigits() {
        showHome();
        moveDays(14);
        assertEquals(activity.getString(R.string.high), text(R.id.conditionTv));
    }
}
