/*
 * Robolectric tests of the pattern lock flow across the options, add, prompt and security question
 * screens. The options screen runs through one shared controller, so tests can stop and resume it
 * to mimic leaving and returning. next builds each screen from the intent that started it.
 * Patterns are drawn as touch drags over a 3x3 grid and are seeded and read as digit strings
 * through SharedPrefrence. PatternDialog stands in for the start-up prompt, optionally with a
 * listener the test counts.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.itsxtt.patternlock.PatternLockView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    /**
     * The controller is not yet set up, so openOptions can write preferences through
     * controller.get() before onCreate runs.
     */
    private final ActivityController<PasswordOptionsActivity> controller = Robolectric.buildActivity(PasswordOptionsActivity.class);

    /** The lock settings screen, with the lock already on with pattern 0-1-2-5 if asked. */
    private PasswordOptionsActivity openOptions(boolean locked) {
        if (locked) {
            // The saved form lists the dots in drawing order, so 0, 1, 2 and 5 become 0125.
            SharedPrefrence.savePattern("0125", controller.get());
            SharedPrefrence.setPasswordSwitch(true, controller.get());
        }
        return controller.setup().get();
    }

    /** Opens the screen the given one started last, checking its class. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so a later call gives the next
        // start or null; the assertNull checks rely on this.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Drags a finger over the given dots (0-8, row by row) of the screen's pattern view. */
    private static void draw(Activity screen, int... dots) {
        PatternLockView view = screen.findViewById(R.id.patternLockView);
        // Cells are sized from the width alone, so the view is taken as square and must already be
        // laid out.
        float cell = view.getWidth() / 3f;
        for (int i = 0; i <= dots.length; i++) {
            // One more event than dots is sent, with Math.min repeating the last dot for
            // ACTION_UP. An empty array indexes -1 and throws.
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Worked: dot 5 gives 5 % 3 = 2 and 5 / 3 = 1, so the touch lands at (2.5, 1.5) cells.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (dot % 3 + 0.5f) * cell, (dot / 3 + 0.5f) * cell, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void patternDrawnTwiceLocksTheAppAndOnlyThatPatternUnlocks() {
        PasswordOptionsActivity options = openOptions(false);
        options.findViewById(R.id.passwordSwitch).performClick();
        // Stopping the options screen stands for it being covered by the screen it started.
        controller.pause().stop();
        AddPasswordActivity add = next(options, AddPasswordActivity.class);
        draw(add, 0, 1, 2, 5);
        assertEquals(add.getString(R.string.draw_the_unlock_pattern_again_to_confirm_it), text(add, R.id.headingTv));
        draw(add, 0, 1, 2, 5);
        assertTrue(add.isFinishing());
        controller.restart().start().resume();
        assertNull("no prompt right after setting it", shadowOf(options).getNextStartedActivity());
        assertTrue(((SwitchCompat) options.findViewById(R.id.passwordSwitch)).isChecked());
        assertTrue(options.findViewById(R.id.thirdCard).isEnabled());

        // The start-up prompt with its listener, as MainActivity asks it.
        int[] unlocked = {0};
        // The count sits in an array because a lambda can only capture effectively final locals.
        new PatternDialog(options, () -> unlocked[0]++).showDialog();
        ShowPasscodeActivity lock = next(options, ShowPasscodeActivity.class);
        // A prefix of the saved pattern still fails, keeps the screen open and skips the listener.
        draw(lock, 0, 1, 2);
        assertFalse(lock.isFinishing());
        assertEquals(lock.getString(R.string.pattern_do_not_match), text(lock, R.id.matchingResultTv));
        assertEquals(0, unlocked[0]);
        draw(lock, 0, 1, 2, 5);
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        assertEquals(1, unlocked[0]);

        // Back from the background the settings screen asks again; that unlock is not the start-up one.
        controller.pause().stop().restart().start().resume();
        // Stopping again stands for the new prompt covering the screen.
        controller.pause().stop();
        lock = next(options, ShowPasscodeActivity.class);
        draw(lock, 0, 1, 2, 5);
        assertTrue(lock.isFinishing());
        // The count stays at one because the listener belongs to the dialog's prompt only.
        assertEquals(1, unlocked[0]);
        controller.restart().start().resume();
        assertNull("unlocking does not ask again", shadowOf(options).getNextStartedActivity());
    }

    @Test
    public void changingThePatternAsksForTheOldOneFirst() {
        PasswordOptionsActivity options = openOptions(true);
        options.findViewById(R.id.changePasswordOption).performClick();
        controller.pause().stop();
        ShowPasscodeActivity lock = next(options, ShowPasscodeActivity.class);
        draw(lock, 3, 4, 5);
        // With the lock on, a wrong old pattern shows the message about the previous pattern.
        assertEquals(lock.getString(R.string.pattern_do_not_match_with_previous), text(lock, R.id.matchingResultTv));
        draw(lock, 0, 1, 2, 5);
        AddPasswordActivity add = next(lock, AddPasswordActivity.class);
        draw(add, 6, 7, 8);
        draw(add, 6, 7, 8);
        assertTrue(add.isFinishing());
        // Drawing 6, 7, 8 twice replaces 0125.
        assertEquals("678", SharedPrefrence.getSavedPattern(options));
        controller.restart().start().resume();
        assertNull("closing the lock screens does not ask again", shadowOf(options).getNextStartedActivity());
    }

    @Test
    public void securityAnswerRecoversAForgottenPattern() {
        PasswordOptionsActivity options = openOptions(true);
        options.findViewById(R.id.thirdCard).performClick();
        ShowPasscodeActivity lock = next(options, ShowPasscodeActivity.class);
        draw(lock, 0, 1, 2, 5);
        PasswordQuestionsActivity question = next(lock, PasswordQuestionsActivity.class);
        ((Spinner) question.findViewById(R.id.questionsSpinner)).setSelection(2);
        ((EditText) question.findViewById(R.id.asnEt)).setText(" Blue ");
        // The answer was entered as " Blue ", but the later check accepts blue, so the test
        // expects case and surrounding spaces to be ignored.
        question.findViewById(R.id.saveBtn).performClick();
        assertTrue(question.isFinishing());

        new PatternDialog(options).showDialog();
        lock = next(options, ShowPasscodeActivity.class);
        lock.findViewById(R.id.forgotPasswordTv).performClick();
        // The request code is kept so the answer screen's result can be routed back to the lock
        // screen.
        ShadowActivity.IntentForResult forgot = shadowOf(lock).getNextStartedActivityForResult();
        question = Robolectric.buildActivity(PasswordQuestionsActivity.class, forgot.intent).setup().get();
        // Spinner selection 2 is the question asked back here.
        assertEquals(question.getString(R.string.what_is_your_favourite_color), text(question, R.id.questiontxt));
        ((EditText) question.findViewById(R.id.asnEt)).setText("red");
        question.findViewById(R.id.saveBtn).performClick();
        assertEquals(question.getString(R.string.wrong_answer), ShadowToast.getTextOfLatestToast());
        assertFalse(question.isFinishing());
        ((EditText) question.findViewById(R.id.asnEt)).setText("blue");
        question.findViewById(R.id.saveBtn).performClick();
        assertTrue(question.isFinishing());

        // Returning the answer screen's result code under that request code makes the lock screen
        // finish and start AddPasswordActivity.
        shadowOf(lock).callOnActivityResult(forgot.requestCode, shadowOf(question).getResultCode(), null);
        assertTrue(lock.isFinishing());
        next(lock, AddPasswordActivity.class);
    }

    @Test
    public void turningTheLockOffTurnsFingerprintOffAndAFingerUnlocks() {
        // The shadow is configured before setup, so the options screen starts with detected
        // hardware and one enrolled fingerprint.
        ShadowFingerprintManager fingerprints = Shadow.extract(controller.get().getSystemService(Context.FINGERPRINT_SERVICE));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        PasswordOptionsActivity options = openOptions(true);
        SwitchCompat fingerprintSwitch = options.findViewById(R.id.fingerprintswitch);
        fingerprintSwitch.performClick();
        assertTrue(SharedPrefrence.getFingerPrintEnabled(options));

        new PatternDialog(options).showDialog();
        ShowPasscodeActivity lock = next(options, ShowPasscodeActivity.class);
        assertEquals(View.VISIBLE, lock.findViewById(R.id.finger).getVisibility());
        // A simulated successful scan finishes the lock screen without a pattern.
        fingerprints.authenticationSucceeds();
        assertTrue(lock.isFinishing());

        // Turning the lock off also clears the fingerprint preference and switch and disables the
        // change option.
        options.findViewById(R.id.passwordSwitch).performClick();
        assertFalse(SharedPrefrence.getPasswordSwitch(options));
        assertFalse(SharedPrefrence.getFingerPrintEnabled(options));
        assertFalse(fingerprintSwitch.isChecked());
        assertFalse(options.findViewById(R.id.changePasswordOption).isEnabled());
    }
}
