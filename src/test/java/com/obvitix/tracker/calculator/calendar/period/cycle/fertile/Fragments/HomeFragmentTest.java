/*
 * Robolectric tests of the home fragment. Each test stores a cycle starting today, hosts the
 * fragment, and checks the date header, the chance text, the slider's front card and the four
 * recycler cards. Every expected date is built from l, so the expectations follow the day the
 * tests run. frontCard finds the pager page covering the centre by mapping each card's bounds into
 * pager coordinates.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.InnerBlogsActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.CycleScreens;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /** Last period start: today, where the date slider starts. */
    private final LocalDate l = LocalDate.now();
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh fragment; its binding is
     * read only after CycleScreens.host has run.
     */
    private final HomeFragment home = new HomeFragment();
    private Activity activity;

    /** Shows the home page and taps the next-day arrow; drawing the screen then steps the slider as a device's frames do. */
    private void showDay(int days) {
        // The cycle is stored before hosting, so it already exists when the fragment first loads.
        CycleScreens.storeCycle(l, "ovulation_details_home", -1, 0);
        activity = CycleScreens.host(home);
        View screen = activity.getWindow().getDecorView();
        for (int i = 0; i < days; i++) {
            home.binding.btnNext.performClick();
            // Advancing the clock a second lets delayed work posted by the click run before the
            // frame is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Bitmap.createBitmap rejects a zero width or height, so the decor view must already
            // be laid out.
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        // Runs what the last draw posted before the asserts read the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String card(int position, int id) {
        // For a position that is not laid out, findViewHolderForAdapterPosition gives null, which
        // fails here with a NullPointerException.
        return ((TextView) home.binding.homeRecyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The day on the slider's card drawn on top at the slider's centre; the pager draws its pages left to right. */
    private String frontCard() {
        ViewPager pager = home.binding.viewPager;
        String front = null;
        // Starting below any real edge lets the first page covering the centre win, and a later
        // page with a greater left replaces it.
        int left = Integer.MIN_VALUE;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            View card = page.findViewById(R.id.cardView);
            RectF bounds = new RectF(0, 0, card.getWidth(), card.getHeight());
            // Adds each ancestor's offset from the card up to the page, giving the card's
            // rectangle in page coordinates.
            for (View v = card; v != page; v = (View) v.getParent()) bounds.offset(v.getLeft(), v.getTop());
            // Applies the page's own scale and translation before the rectangle is placed in the
            // pager.
            page.getMatrix().mapRect(bounds);
            bounds.offset(page.getLeft() - pager.getScrollX(), page.getTop());
            if (bounds.contains(pager.getWidth() / 2f, pager.getHeight() / 2f) && page.getLeft() > left) {
                left = page.getLeft();
                front = ((TextView) card.findViewById(R.id.dateTv)).getText().toString();
            }
        }
        // Null when no page covers the centre.
        return front;
    }

    private static String date(LocalDate date, String pattern) {
        return date.format(DateTimeFormatter.ofPattern(pattern));
    }

    @Test
    public void aDayOfThePeriodShowsItsChanceAndTheFourCards() {
        showDay(2);
        assertEquals(date(l.plusDays(2), "dd MMM yyyy"), home.binding.dateTv.getText().toString());
        assertEquals(date(l.plusDays(2), "dd"), frontCard());
        assertEquals(activity.getString(R.string.very_low), home.binding.conditionTv.getText().toString());

        String daysLeft = " " + activity.getString(R.string.days_left);
        assertEquals(activity.getString(R.string.next_period), card(0, R.id.headingTv));
        // Worked: two taps put the slider on l+2. The date l+28 is then 26 days away and l+14 is
        // 12 away. The range l+9 to l+15 starts 7 days away, and l+5 to l+8 starts 3 days away.
        assertEquals(date(l.plusDays(28), "MMM dd"), card(0, R.id.dateTv));
        assertEquals("26" + daysLeft, card(0, R.id.daysLeftTv));
        assertEquals(date(l.plusDays(14), "MMM dd"), card(1, R.id.dateTv));
        assertEquals("12" + daysLeft, card(1, R.id.daysLeftTv));
        assertEquals(date(l.plusDays(9), "dd MMM") + " - " + date(l.plusDays(15), "dd MMM"), card(2, R.id.dateTv));
        assertEquals("7" + daysLeft, card(2, R.id.daysLeftTv));
        assertEquals(date(l.plusDays(5), "dd MMM") + " - " + date(l.plusDays(8), "dd MMM"), card(3, R.id.dateTv));
        assertEquals("3" + daysLeft, card(3, R.id.daysLeftTv));

        // The first card starts InnerBlogsActivity with its heading as name and its position as
        // pos.
        home.binding.homeRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InnerBlogsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.getString(R.string.next_period), intent.getStringExtra("name"));
        assertEquals(0, intent.getIntExtra("pos", -1));
    }

    @Test
    public void storedAnswersThatAreNotNumbersStillShowTheDays() {
        // The values beside the date do not parse as numbers, yet the header must still show l.
        SharedPreferenceUtils.saveData("", l.toString(), "", Robolectric.buildActivity(Activity.class).setup().get());
        activity = CycleScreens.host(home);
        assertEquals(date(l, "dd MMM yyyy"), home.binding.dateTv.getText().toString());
    }

    /**
     * Day 14 is the second card's date in the first test; under fa it must still read high.
     */
    @Test
    @Config(qualifiers = "fa")
    public void theOvulationDayReadsHighWhereTheDeviceWritesOtherDigits() {
        // Persian dates have their own digits; the stored rows are written in English ones.
        showDay(14);
        assertEquals(activity.getString(R.string.high), home.binding.conditionTv.getText().toString());
    }
}
