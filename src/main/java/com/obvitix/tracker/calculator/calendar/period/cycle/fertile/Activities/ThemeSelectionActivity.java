/*
 * Lets the user swipe through a looping carousel of app themes and apply one. onCreate reads the
 * saved theme index, builds the slider through loadThemesSlider, and wires the apply button. Every
 * page index is reduced modulo the theme count, so a very large index still maps to a theme.
 * prem_pos marks the highest free theme index, and anything above it is locked. A locked choice
 * opens the subscription screen. Any other choice is saved, and the app restarts from
 * MainActivity.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.ThemeSliderAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionPreferences;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyCustomTheme;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyThemeHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.ActivityThemeSelectionBinding;

import java.util.ArrayList;
import java.util.Arrays;

public class ThemeSelectionActivity extends AppCompatActivity {
    private ActivityThemeSelectionBinding binding;
    /**
     * Saved theme index, used only to choose the slider's starting page.
     */
    private int themePosition = 0;
    /**
     * Highest theme index a non-premium user may apply; indexes 3 and up show a premium badge and
     * lead to the subscription screen. Premium users get 100, so no theme index is above it.
     */
    private int prem_pos = 2;
    private final MyThemeHandler themeHandler = new MyThemeHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThemeSelectionBinding.inflate(getLayoutInflater());
        if (SubscriptionPreferences.isPremium) {
            prem_pos = 100;
        }
        setContentView(binding.getRoot());
        Utils.makeTransparentStatusBar(this, true);
        // Read before loadThemesSlider, because the start page is computed from it.
        themePosition = new MyThemeHandler().getAppThemeIndex(this);
        binding.backBtn.setOnClickListener(view -> onBackPressed());
        loadThemesSlider();
        // Hiding the slider and showing the progress bar before the 300 ms delay gives the user
        // visible feedback that the tap registered.
        binding.applyThemeBtn.setOnClickListener(view -> {
            binding.themeSlider.setVisibility(View.INVISIBLE);
            binding.pb.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {
                // The current page can be far past the theme count, so it is reduced to a theme
                // index. For example, with 5 themes page 1073741824 gives 4.
                int currentSliderPosition = binding.themeSlider.getCurrentItem() % themeHandler.getThemesSize();

                if (currentSliderPosition > prem_pos) {
                    startActivity(new Intent(ThemeSelectionActivity.this, AddSubscriptionActivity.class));
                } else {
                    // The theme is saved first, then MainActivity is started and finishAffinity
                    // clears every activity in the task, so the new screens are built with the new
                    // theme.
                    themeHandler.setAppThemeWithIndex(currentSliderPosition, ThemeSelectionActivity.this);
                    startActivity(new Intent(this, MainActivity.class));
                    finishAffinity();
                }

            }, 300);
        });
    }

    private void loadThemesSlider() {
        ArrayList<MyCustomTheme> themes = new ArrayList<>(Arrays.asList(MyThemeHandler.CUSTOM_THEMES));
        ThemeSliderAdapter themeSliderAdapter = new ThemeSliderAdapter(this, themes);
        binding.themeSlider.setClipToPadding(false);
        binding.themeSlider.setClipChildren(false);
        binding.themeSlider.setOffscreenPageLimit(3);
        // Child 0 of a ViewPager2 is its internal RecyclerView; turning off its overscroll effect
        // removes the edge glow.
        binding.themeSlider.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.themeSlider.setOffscreenPageLimit(themeHandler.getThemesSize());
        binding.themeSlider.setAdapter(themeSliderAdapter);

        binding.themeSlider.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The callback gets the raw page index, so it is wrapped to a theme index before
                // lookup.
                position = position % themeHandler.getThemesSize();
                MyCustomTheme cTheme = themeHandler.getThemeAtIndex(position);
                Glide.with(ThemeSelectionActivity.this).load(cTheme.getBgImg()).into(binding.bgImg);
                // The background image, button tint and premium badge all follow the page in
                // focus.
                Utils.setViewTint(binding.applyThemeBtn, cTheme.getThemeColor());
                if (position > prem_pos) {
                    binding.premiumImg.setVisibility(View.VISIBLE);
                } else
                    binding.premiumImg.setVisibility(View.GONE);
            }
        });
        // Starts near the middle of a large index range so the user can swipe both ways. With 5
        // themes, Integer.MAX_VALUE / 2 = 1073741823 and 1073741823 % 5 = 3, so the start page is
        // 1073741820 + themePosition, and that page % 5 gives back themePosition.
        binding.themeSlider.setCurrentItem(Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % themeHandler.getThemesSize() + themePosition, false);
        // The transformer and the item decoration below work as a pair. Each page gets side
        // margins, and neighbours are then pulled back toward the centre so part of each shows.
        ViewPager2.PageTransformer pageTransformer = getPageTransformer(
                getResources().getDimension(R.dimen.viewpager_next_item_visible),
                getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        );

        binding.themeSlider.setPageTransformer(pageTransformer);
        HorizontalMarginItemDecoration horizontalMarginItemDecoration = new HorizontalMarginItemDecoration(ThemeSelectionActivity.this, R.dimen.viewpager_current_item_horizontal_margin);
        binding.themeSlider.addItemDecoration(horizontalMarginItemDecoration);

    }

    /**
     * Builds the transform for each page from its position relative to the centre (0 is centred,
     * ±1 is one page away). For example, with 20 px visible and 16 px margin, a page at position 1
     * in left-to-right layout moves by -36 px and is drawn at 75% height.
     */
    private ViewPager2.PageTransformer getPageTransformer(float itemVisiblePx, float itemHorizontalMarginPx) {
        float totalOffsetPx = itemVisiblePx + itemHorizontalMarginPx;
        return ((page, position) -> {
            float offset = position * totalOffsetPx;
            // Pull neighbouring pages toward the centre so their edges stay visible
            if (ViewCompat.getLayoutDirection(binding.getRoot()) == ViewCompat.LAYOUT_DIRECTION_LTR) {
                page.setTranslationX(-offset);
            } else {
                page.setTranslationX(offset);
            }
            // The height shrinks by a quarter for each page of distance, so neighbours look
            // smaller than the centred page.
            page.setScaleY(1 - (0.25f * Math.abs(position)));
        });
    }

    /**
     * Adds the same dimension-resource margin to both sides of every page in the slider's
     * RecyclerView.
     */
    public static class HorizontalMarginItemDecoration extends RecyclerView.ItemDecoration {
        private final int horizontalMarginInPx;

        public HorizontalMarginItemDecoration(Context context, int horizontalMarginResId) {
            // The resource is read once, and the pixel value is truncated to an int because Rect
            // offsets are ints.
            horizontalMarginInPx = (int) context.getResources().getDimension(horizontalMarginResId);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = horizontalMarginInPx;
            outRect.left = horizontalMarginInPx;
        }
    }
}
