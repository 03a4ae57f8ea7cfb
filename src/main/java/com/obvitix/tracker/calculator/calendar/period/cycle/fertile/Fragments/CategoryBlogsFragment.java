/*
 * Hosts three CategoriesInnerFragment pages in a pager driven by three tab-like buttons instead of
 * swipes. Each click restyles all three buttons so that the clicked one is active, then moves the
 * pager to the matching page. The theme is read once in onCreateView before any button is styled,
 * because activateBtn and deActivateBtn both read the theme field.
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
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.FragmentCategoryBlogsBinding;

public class CategoryBlogsFragment extends Fragment {
    FragmentCategoryBlogsBinding binding;
    private MyCustomTheme theme;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCategoryBlogsBinding.inflate(inflater);
        // Increments the shared static Utils.FRAGMENTS_NO on every view creation, including
        // recreations.
        Utils.FRAGMENTS_NO++;
        // Must be assigned before the activateBtn and deActivateBtn calls below, which dereference
        // theme.
        theme = new MyThemeHandler().getAppTheme(requireActivity());
        activateBtn(binding.discoverBtn);
        deActivateBtn(binding.savedBtn);
        deActivateBtn(binding.recentBtn);
        setUpFragments();
        return binding.getRoot();
    }

    private void setUpFragments() {
        // Page order matches the buttons: index 0 is categories (no-arg, pos 0), 1 is tips and 2
        // is recipes.
        Fragment[] fragments = {new CategoriesInnerFragment(),new CategoriesInnerFragment(1),new CategoriesInnerFragment(2)};
        binding.blogsSlider.setAdapter(new FragmentsAdapter(getChildFragmentManager(),getLifecycle(),fragments));
        // With swiping off, the page changes only through the buttons, which keeps the button
        // styling in step with the visible page.
        binding.blogsSlider.setUserInputEnabled(false);
        // A limit of 3 on each side covers all three pages, so each page and its loaded list stay
        // in place while the user switches between them.
        binding.blogsSlider.setOffscreenPageLimit(3);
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
        binding.recentBtn.setOnClickListener(view -> {
            deActivateBtn(binding.discoverBtn);
            deActivateBtn(binding.savedBtn);
            activateBtn(binding.recentBtn);
            binding.blogsSlider.setCurrentItem(2);
        });

    }
    /**
     * Expects an ImageView as child 0 and a TextView as child 1; any other layout fails the casts.
     * The active look is a white icon and white text on a theme-colored background.
     */
    private void activateBtn(LinearLayout linearLayout){
        ImageView imageView = (ImageView) linearLayout.getChildAt(0);
        TextView textView = (TextView) linearLayout.getChildAt(1);

        ImageUtils.setTint(imageView,R.color.white);
        textView.setTextColor(getResources().getColor(R.color.white));
        Utils.setTint(linearLayout,theme.getThemeColor());

    }
    /**
     * The inverse of activateBtn: a theme-colored icon and text on the theme background color.
     * Here getThemeColor is passed to getColor, so it is used as a color resource id.
     */
    private void deActivateBtn(LinearLayout linearLayout){
        ImageView imageView = (ImageView) linearLayout.getChildAt(0);
        TextView textView = (TextView) linearLayout.getChildAt(1);
        ImageUtils.setTint(imageView,theme.getThemeColor());
        textView.setTextColor(getResources().getColor(theme.getThemeColor()));
        Utils.setTint(linearLayout,theme.getBgColor());
    }
}
