/*
 * Supplies the pages of a ViewPager2 from a fixed array of fragment instances indexed by page
 * position. The default constructor builds five pages in this order: home, calendar, symptom
 * logging, category blogs and blogs. The other constructor takes any caller-built array instead.
 * The page count is always the array's length.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Fragments.BlogsFragment;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Fragments.CalendarFragment;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Fragments.CategoryBlogsFragment;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Fragments.HomeFragment;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Fragments.LogSymptomsFragment;

public class FragmentsAdapter extends FragmentStateAdapter {

    private final Fragment[] fragments;

    public FragmentsAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        // The array order sets the page order, so switching to a tab by index depends on this
        // sequence.
        fragments = new Fragment[]{
                new HomeFragment(),
                new CalendarFragment(),
                new LogSymptomsFragment(),
                new CategoryBlogsFragment(),
                new BlogsFragment()};

    }

    public FragmentsAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, Fragment[] fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the prebuilt instance for the position rather than a new fragment; ViewPager2
        // only asks for positions below getItemCount.
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
