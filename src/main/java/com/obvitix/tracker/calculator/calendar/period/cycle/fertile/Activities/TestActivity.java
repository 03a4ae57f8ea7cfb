/*
 * Inflates its view-binding layout and shows it, with no further behavior.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.ActivityTestBinding;

public class TestActivity extends AppCompatActivity {
    ActivityTestBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }


}
