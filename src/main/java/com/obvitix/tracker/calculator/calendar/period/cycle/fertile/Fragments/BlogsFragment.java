/*
 * Shows a blogs screen as a two-page slider switched by buttons instead of swipes. onCreateView
 * inflates the layout, loads the app theme, styles the discover button as active and the others as
 * inactive, then builds the pages and click handlers. Each click restyles the buttons and moves
 * the slider: discover to page 0, saved to page 1. The theme has to be loaded before any styling,
 * since both styling helpers read its colors.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.FragmentsAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyCustomTheme;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyThemeHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.ImageUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.FragmentBlogsBinding;

public class BlogsFragment extends Fragment {

    FragmentBlogsBinding binding;
    private MyCustomTheme theme;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentBlogsBinding.inflate(inflater);

        // A shared static counter, raised once each time this view is created.
        Utils.FRAGMENTS_NO++;
        theme=new MyThemeHandler().getAppTheme(requireActivity());
        activateBtn(binding.discoverBtn);
        deActivateBtn(binding.savedBtn);
        deActivateBtn(binding.recentBtn);
        setUpFragments();
        return binding.getRoot();
    }

    private void setUpFragments() {
        // Page 0 receives this layout's horizontal scroll and shimmer views; page 1 is built with
        // the boolean constructor.
        Fragment[] fragments=new Fragment[]{new DiscoverFragment(binding.horizontalScroll,binding.horizontalScrollShimmer),new DiscoverFragment(true)};
        FragmentsAdapter adapter=new FragmentsAdapter(getChildFragmentManager(),getLifecycle(),fragments);
        binding.blogsSlider.setAdapter(adapter);
        // Swiping is off, so the page changes only through setCurrentItem in the click handlers
        // below.
        binding.blogsSlider.setUserInputEnabled(false);

        binding.discoverBtn.setOnClickListener(view -> {
            activateBtn(binding.discoverBtn);
            deActivateBtn(binding.savedBtn);
            deActivateBtn(binding.recentBtn);
            binding.blogsSlider.setCurrentItem(0);
        });

        binding.savedBtn.setOnClickListener(view -> {
            deActivateBtn(binding.discoverBtn);
            activateBtn(binding.savedBtn);
            deActivateBtn(binding.recentBtn);
            binding.blogsSlider.setCurrentItem(1);
        });
    }

    private void activateBtn(LinearLayout btn) {
        // Each button layout must have an ImageView at child 0 and a TextView at child 1, or these
        // casts fail.
        ImageView image=(ImageView) btn.getChildAt(0);
        TextView title=(TextView) btn.getChildAt(1);

        ImageUtils.setTint(image,R.color.white);
        title.setTextColor(getResources().getColor(R.color.white));
        // Active look: white icon and text on a theme-color background; deActivateBtn swaps this
        // for theme-color content on the background color.
        Utils.setTint(btn,theme.getThemeColor());
    }

    private void deActivateBtn(LinearLayout btn) {
        ImageView image=(ImageView) btn.getChildAt(0);
        TextView title=(TextView) btn.getChildAt(1);

        ImageUtils.setTint(image,theme.getThemeColor());
        title.setTextColor(getResources().getColor(theme.getThemeColor()));
        Utils.setTint(btn,theme.getBgColor());
    }
}
