/*
 * Feeds a ViewPager2 with three onboarding fragments, building a fresh instance whenever the pager
 * asks for a page, while FragmentStateAdapter saves and restores their state through the given
 * fragment manager and lifecycle.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.OnBoardingScreen.LastPeriodInputFragment;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.OnBoardingScreen.MenstrualCycleInpFragment;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.OnBoardingScreen.PeriodInputFragment;

public class OnBoardingFragmentsAdapter extends FragmentStateAdapter {
    public OnBoardingFragmentsAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions 0, 1 and 2 map to the three input fragments in that order. Any other position
        // falls back to the first page's fragment, although getItemCount keeps the pager within 0
        // to 2.
        switch (position) {
            case 0:
                return new MenstrualCycleInpFragment();
            case 1:
                return new PeriodInputFragment();
            case 2:
                return new LastPeriodInputFragment();
            default:
                return new MenstrualCycleInpFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must match the number of cases in createFragment. Raising it without adding a case would
        // show the first page's fragment again at the new position.
        return 3;
    }
}
