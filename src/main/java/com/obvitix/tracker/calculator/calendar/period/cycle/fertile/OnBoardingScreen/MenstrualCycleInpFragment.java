/*
 * First onboarding page, for cycle length. Step buttons change the shown number by one, and the
 * continue button parses it into InputActivity.cycleLength and moves the pager to index 1. A
 * native ad is loaded into the page's ad layout.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.OnBoardingScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.InputActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads.AdsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.FragmentMenstrualCycleInpBinding;

public class MenstrualCycleInpFragment extends Fragment {

    FragmentMenstrualCycleInpBinding binding;
    AdsHandler adsHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentMenstrualCycleInpBinding.inflate(inflater);

        adsHandler = new AdsHandler(getActivity());
        adsHandler.loadAdvancedNativeAd(binding.adLayout);

        binding.nextSessionBtn.setOnClickListener(v -> {
            InputActivity activity = (InputActivity) requireActivity();
            ViewPager2 viewPager = activity.findViewById(R.id.viewPager);

            // The cast and the parse run only on tap. The host must be InputActivity and the field
            // must hold an integer, or the click throws.
            activity.cycleLength = Integer.parseInt(binding.cycleLengthInp.getText().toString());

            viewPager.setCurrentItem(1, true);
        });

        // Cycle length wraps around between 20 and 40
        binding.nextBtn.setOnClickListener(v -> {
            // For example, 39 becomes 40, and any value of 40 or more becomes 20.
            if (Integer.parseInt(binding.cycleLengthInp.getText().toString()) < 40) {
                binding.cycleLengthInp.setText(String.valueOf(Integer.parseInt(binding.cycleLengthInp.getText().toString()) + 1));
            } else {
                binding.cycleLengthInp.setText(String.valueOf(20));
            }
        });

        binding.prevBtn.setOnClickListener(v -> {
            // For example, 21 becomes 20, and any value of 20 or less becomes 40.
            if (Integer.parseInt(binding.cycleLengthInp.getText().toString()) > 20) {
                binding.cycleLengthInp.setText(String.valueOf(Integer.parseInt(binding.cycleLengthInp.getText().toString()) - 1));
            } else {
                binding.cycleLengthInp.setText(String.valueOf(40));
            }
        });


        return binding.getRoot();
    }
}
