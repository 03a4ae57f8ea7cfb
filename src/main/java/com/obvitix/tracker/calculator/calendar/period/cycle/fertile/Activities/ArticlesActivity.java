/*
 * Displays the articles screen by inflating its view binding and setting it as the content view.
 * It adds no listeners or data loading of its own.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.ActivityArticlesBinding;

public class ArticlesActivity extends AppCompatActivity {

    ActivityArticlesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityArticlesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
