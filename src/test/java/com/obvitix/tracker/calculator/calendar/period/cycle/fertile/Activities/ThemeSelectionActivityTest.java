/*
 * Checks ThemeSelectionActivity's Apply button. A free theme is written under themeNo in
 * theme_data and the app goes back to MainActivity, while a locked theme shows the premium badge,
 * stores nothing and opens the upsell screen. apply() moves the slider relative to the stored
 * theme and reports the next started screen.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ThemeSelectionActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own freshly set-up
     * activity.
     */
    private final ThemeSelectionActivity activity = Robolectric.buildActivity(ThemeSelectionActivity.class).setup().get();

    /** Moves the slider the given number of themes on from the stored one and taps Apply. */
    private String apply(int themesOn) {
        ViewPager2 slider = activity.findViewById(R.id.themeSlider);
        // Moves relative to the current item without animation, so the new page is current at
        // once.
        slider.setCurrentItem(slider.getCurrentItem() + themesOn, false);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.applyThemeBtn).performClick();
        // Advances the clock 400 ms so work the Apply click delays can start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private int storedTheme() {
        // -1 means nothing has been stored under themeNo.
        return activity.getSharedPreferences("theme_data", Context.MODE_PRIVATE).getInt("themeNo", -1);
    }

    @Test
    public void aFreeThemeIsStoredAndTheAppRestarts() {
        // Two themes on from the start is free, and its index is what gets stored.
        assertEquals(MainActivity.class.getName(), apply(2));
        assertEquals(2, storedTheme());
    }

    @Test
    public void aLockedThemeSendsAFreeUserToTheUpsell() {
        assertEquals(AddSubscriptionActivity.class.getName(), apply(3));
        // The premium badge is shown for the locked theme.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.premiumImg).getVisibility());
        assertEquals(-1, storedTheme());
    }
}
