package com.obvitix.tracker.calculator.calendar.period.cycle.fertile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.DateDetails;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.OvulationDetailsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.SharedPreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

/** What the cycle tests share: a page hosted in the app theme, a day tapped on the picker, stored answers. */
public final class CycleScreens {
    private CycleScreens() {
    }

    public static AppCompatActivity host(Fragment page) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_OvulationCalculator);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the day of the shown month on the one-day picker (the view holding it). */
    public static boolean pickDay(View view, int day) {
        if (view instanceof TextView && String.valueOf(day).equals(((TextView) view).getText().toString()) && view.hasOnClickListeners())
            return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (pickDay(((ViewGroup) view).getChildAt(i), day)) return true;
            }
        }
        return false;
    }

    /** Stores what onboarding stores for cycle 28, period 5 and last period l, with the rows of the given cycle shifts. */
    public static void storeCycle(LocalDate l, String table, int... cycles) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferenceUtils.saveData("28", l.toString(), "5", activity);
        for (int cycle : cycles) {
            LocalDate ovulation = l.plusDays(14 + 28 * cycle);
            new OvulationDetailsHandler(activity).addOvulationDetail(new DateDetails(
                    ovulation.minusDays(5) + " --- " + ovulation.plusDays(1), l.plusDays(5 + 28 * cycle) + " --- " + ovulation.minusDays(6),
                    ovulation.plusDays(14).toString(), ovulation.toString()), table);
        }
    }
}
