/*
 * Second onboarding page, where the arrow buttons step the period length and the next button
 * stores it on the host InputActivity before paging the activity's ViewPager2 forward. The back
 * button pages backward without saving anything. A native ad is loaded into the page's ad layout
 * each time the view is created.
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
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.FragmentPeriodInputBinding;

/**
 * The second onboarding page: the period (bleeding) length, kept in cycleLengthInp.
 */
public class PeriodInputFragment extends Fragment {

    FragmentPeriodInputBinding binding;
    AdsHandler adsHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentPeriodInputBinding.inflate(inflater);

        adsHandler = new AdsHandler(getActivity());
        adsHandler.loadAdvancedNativeAd(binding.addLayout);

        binding.backSessionBtn.setOnClickListener(v -> {
            // The pager is in the host activity's layout, not this fragment's, so it is looked up
            // through the activity; index 0 is the page before this one.
            ViewPager2 viewPager = requireActivity().findViewById(R.id.viewPager);
            viewPager.setCurrentItem(0, true);
        });

        binding.nextSessionBtn.setOnClickListener(v -> {
            // The cast holds only while this fragment is hosted by InputActivity; any other host
            // throws ClassCastException.
            InputActivity activity = (InputActivity) requireActivity();
            ViewPager2 viewPager = activity.findViewById(R.id.viewPager);

            // If the field ever held empty or non-digit text, parseInt would throw
            // NumberFormatException.
            activity.periodLength = Integer.parseInt(binding.cycleLengthInp.getText().toString());

            viewPager.setCurrentItem(2, true);
        });

        // Period length wraps around between 1 and 10
        binding.nextBtn.setOnClickListener(v -> {
            // Example: 7 becomes 8, and 10 wraps to 1.
            if (Integer.parseInt(binding.cycleLengthInp.getText().toString()) < 10) {
                binding.cycleLengthInp.setText(String.valueOf(Integer.parseInt(binding.cycleLengthInp.getText().toString()) + 1));
            } else {
                binding.cycleLengthInp.setText(String.valueOf(1));
            }
        });

        binding.prevBtn.setOnClickListener(v -> {
            // Example: 4 becomes 3, and 1 wraps to 10.
            if (Integer.parseInt(binding.cycleLengthInp.getText().toString()) > 1) {
                binding.cycleLengthInp.setText(String.valueOf(Integer.parseInt(binding.cycleLengthInp.getText().toString()) - 1));
            } else {
                binding.cycleLengthInp.setText(String.valueOf(10));
            }
        });

        return binding.getRoot();
    }
}
