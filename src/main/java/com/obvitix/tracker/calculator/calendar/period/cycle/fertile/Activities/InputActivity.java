package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.OnBoardingFragmentsAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

/**
 * Onboarding host: the three input pages in a ViewPager2 with the id viewPager, which the pages
 * look up to move between each other. The pages keep their values here.
 */
public class InputActivity extends AppCompatActivity {

    // Defaults stand for a page whose Next button was never pressed.
    public int cycleLength = 28;
    public int periodLength = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input);

        ViewPager2 viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new OnBoardingFragmentsAdapter(getSupportFragmentManager(), getLifecycle()));
        // Values are taken only through the Next buttons, so swiping is off.
        viewPager.setUserInputEnabled(false);
    }
}
