/*
 * Tests GiveRatingDialog on a TestActivity. Each test shows the dialog, taps a star and checks the
 * Submit label for that rating. It then submits, checks that the dialog closes and the rated flag
 * is set, and inspects the intent that was opened. Four stars should lead to the store page, and
 * three stars to a feedback mail inside a chooser.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Button;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.TestActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiveRatingDialogTest {
    private final Activity activity = Robolectric.setupActivity(TestActivity.class);

    /** Shows the prompt, taps the given star, checks the offered route and submits; returns what opened. */
    private Intent rateAndSubmit(int stars, int route) {
        GiveRatingDialog dialog = new GiveRatingDialog(activity);
        dialog.show();
        // Runs the main-looper tasks queued by show() before any view in the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Button submit = dialog.findViewById(R.id.submitBtn);
        // Submit stays disabled until a star has been picked.
        assertFalse(submit.isEnabled());
        SimpleRatingBar ratingBar = dialog.findViewById(R.id.ratingPB);
        // Aims three quarters into the chosen star, away from its borders: with 4 stars on a 500
        // px bar, x = 3.75 * 500 / 5 = 375.
        float x = (stars - 0.25f) * ratingBar.getWidth() / 5;
        // Only an ACTION_UP at that x and y 1 is sent, with down and event time 0 and no meta
        // state.
        ratingBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
        assertTrue(submit.isEnabled());
        assertEquals(activity.getString(route), submit.getText().toString());
        // The rated flag must still be false here, so the true value checked after the click comes
        // from submit alone.
        assertFalse(GiveRatingDialog.isRated(activity));
        submit.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(GiveRatingDialog.isRated(activity));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void fourStarsOpenTheStorePage() {
        Intent store = rateAndSubmit(4, R.string.rate_us);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is the market scheme with this app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void threeStarsOpenAFeedbackMail() {
        Intent chooser = rateAndSubmit(3, R.string.feedback);
        // The chooser carries the mail intent in EXTRA_INTENT, so the mail's action and address
        // are read from there.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:feedback@mail.example?subject="));
    }
}
