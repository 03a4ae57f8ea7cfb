/*
 * Routes app launch to the next screen. It resets the reminder switch flags, optionally waits for
 * a subscription check, then opens MainActivity or InputActivity and finishes. Both branches end
 * in goToNextActivity, either directly or from the onOperationEnd callback. In the check case,
 * this means the subscription result is in before isPremium is read.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionPreferences;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Lock.LockHolder;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ReminderClasses.Reminders;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.SharedPreferenceUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.ActivitySplashScreenBinding;

public class SplashScreenActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashScreenBinding binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setTheme(R.style.Theme_OvulationCalculator);
        setContentView(binding.getRoot());

        // Each time the splash screen is created, these three reminder switch flags are set to
        // true.
        Reminders.getInstance().setOpenPtOnSwitch(true);
        Reminders.getInstance().setOpenFwOnSwitch(true);
        Reminders.getInstance().setOpenOcOnSwitch(true);
        boolean checkIfIsPremium = getIntent().getBooleanExtra("check", false);

        if (checkIfIsPremium) {
            // The anonymous subclass receives onOperationEnd once checkIfUserIsSubscribed
            // completes, and only then moves on.
            new SubscriptionPreferences() {
                @Override
                public void onOperationEnd() {
                    goToNextActivity();
                }
            }.checkIfUserIsSubscribed(this);
        } else {
            goToNextActivity();

        }

    }

    private void goToNextActivity() {
        Class c = MainActivity.class;
        // The input screen is chosen only when both the stored date and the cycle length are
        // empty; if either one is saved, the app goes to the main screen.
        if (SharedPreferenceUtils.getDate(this).isEmpty() && SharedPreferenceUtils.getCycleLength(this).isEmpty()) {
            c = InputActivity.class;
        }

        // A non-premium user with network access gets the extra "main" flag and has the LockHolder
        // lock cleared; otherwise only the "splash" flag is sent.
        if (!SubscriptionPreferences.isPremium && Utils.isInternetAvailable(this)) {
            Intent intent = new Intent(this, c);
            intent.putExtra("main", true);
            intent.putExtra("splash", true);
            LockHolder.getInstance().setLocked(false);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, c);
            intent.putExtra("splash", true);
            startActivity(intent);
        }
        // finish removes the splash from the back stack, so pressing back does not return to it.
        finish();
    }
}
