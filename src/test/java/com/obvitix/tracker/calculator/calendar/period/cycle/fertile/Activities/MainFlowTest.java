/*
 * Drives the app from its launcher entry. The splash screen forwards to onboarding when nothing is
 * stored and to MainActivity when a cycle is stored. startWithCycle stores answers first,
 * launches, then builds MainActivity from the splash's own intent and lets the clock run so the
 * start-up overlay can close. The other tests use that screen to check the bottom navigation, and
 * to check that an enabled pattern lock is asked for while the overlay stays up.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Lock.SharedPrefrence;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Lock.ShowPasscodeActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.SharedPreferenceUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {

    /** Starts the launcher activity and returns the screen it opens next. */
    private Intent launch() {
        // The intent comes from the package manager's launcher lookup, so the test starts
        // whichever activity the manifest marks as the launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        // The splash finishes itself during setup, and the screen it chose is then read back as
        // the next started intent.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Stores a cycle as onboarding does, launches, and opens the main screen with the splash's intent. */
    private MainActivity startWithCycle() {
        // Built without setup, this activity serves only as a Context for writing preferences.
        SplashScreenActivity any = Robolectric.buildActivity(SplashScreenActivity.class).get();
        // Cycle length 28, last period date and period length 5, in the same argument order
        // CycleScreens.storeCycle uses.
        SharedPreferenceUtils.saveData("28", "2026-12-01", "5", any);
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // FRAGMENTS_NO is a static count that the pages raise as they load. Zeroing it here keeps
        // earlier tests in the same run from skewing it.
        Utils.FRAGMENTS_NO = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Advances the paused main looper by twelve seconds so timed start-up work runs, including
        // the overlay's close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        return main;
    }

    @Test
    public void aFirstStartLandsOnOnboarding() {
        assertEquals(InputActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void aStoredCycleLandsOnTheMainScreenWhoseOverlayCloses() {
        MainActivity main = startWithCycle();
        assertEquals(View.GONE, main.findViewById(R.id.splashArea).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.subCard).getVisibility());
    }

    @Test
    public void eachBottomMenuItemShowsItsPage() {
        MainActivity main = startWithCycle();
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        LinearLayout nav = main.findViewById(R.id.bottomNav);
        // Walks pages 4 down to 0, clicking each menu item and checking that the pager followed.
        for (int page = 4; page >= 0; page--) {
            nav.getChildAt(page).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            for (int i = 0; i < 5; i++) {
                // The second child of each menu item is its marker. Only the selected item's
                // marker is VISIBLE; the rest are INVISIBLE rather than GONE.
                int marker = ((LinearLayout) nav.getChildAt(i)).getChildAt(1).getVisibility();
                assertEquals(i == page ? View.VISIBLE : View.INVISIBLE, marker);
            }
            if (page == 1) {
                // Opening page 1 is expected to raise a dialog.
                assertNotNull("the calendar page asks for a rating", ShadowDialog.getLatestDialog());
            }
        }
    }

    @Test
    public void aSavedPatternWithTheLockOnIsAskedBeforeTheOverlayCloses() {
        // With both a stored pattern and the switch on, startup has to ask for the pattern.
        SharedPrefrence.savePattern("0124", RuntimeEnvironment.getApplication());
        SharedPrefrence.setPasswordSwitch(true, RuntimeEnvironment.getApplication());
        MainActivity main = startWithCycle();
        Intent asked = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowPasscodeActivity.class.getName(), asked.getComponent().getClassName());
        // The passcode screen is opened with the boolean extra "passcode" set to true.
        assertTrue(asked.getBooleanExtra("passcode", false));
        // While the lock is pending, the overlay is still shown.
        assertEquals(View.VISIBLE, main.findViewById(R.id.splashArea).getVisibility());
    }
}
