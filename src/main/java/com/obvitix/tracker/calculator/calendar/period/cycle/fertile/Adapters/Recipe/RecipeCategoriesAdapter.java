/*
 * Builds the recipe home list. Row 0 is a header holding an auto-advancing banner slider and a
 * wrapping grid of tag chips. Each later row shows a category name and a horizontal RecipeAdapter
 * of its recipes. Positions 2, 5, 8 and so on are typed as ad rows, and for non-premium users
 * those rows get a holder with a native ad container. The slider is driven by a Runnable that
 * reposts itself on a Handler every 3000 ms, so the host must call stopSlider to end it. Because
 * of the header, data rows are offset by one.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.Recipe;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads.AdsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionPreferences;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Recipe.Recipe;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Recipe.RecipeCategory;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;

import java.util.List;

public class RecipeCategoriesAdapter extends RecyclerView.Adapter<RecipeCategoriesAdapter.ViewHolder> {

    /**
     * Index i holds the category shown at adapter position i + 1.
     */
    private final List<RecipeCategory> recipeCategories; //storing all items
    private final Activity activity; //activity to launch intent
    /**
     * A no-argument Handler attaches to the Looper of the thread that runs the constructor, so the
     * adapter has to be built on the main thread for slider ticks to run there.
     */
    private final Handler mHandler;
    /**
     * Only the fact that these view type values differ matters; getItemViewType returns exactly
     * one of them for each position.
     */
    private static final int UPPER_VIEW_TYPE = 99;
    private static final int VIEW_TYPE_AD = 2;
    private static final int VIEW_TYPE_SIMPLE = 88;
    /**
     * Held at adapter level so the slider is set up once, even when the header row is bound again;
     * it becomes true at the end of loadSlider.
     */
    private boolean sliderLoaded = false;

    /**
     * The self-rescheduling slider tick. It stays null until the header is first bound, and until
     * then stopSlider does nothing.
     */
    Runnable mStatusChecker;


    public RecipeCategoriesAdapter(List<RecipeCategory> recipeCategories, Activity activity) {
        this.recipeCategories = recipeCategories;
        this.activity = activity;
        mHandler = new Handler();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The ad layout is used only for non-premium users. For premium users an ad position falls
        // through to the plain ViewHolder and shows a normal category.
        if(viewType == VIEW_TYPE_AD && !SubscriptionPreferences.isPremium) {
            View view =
                    LayoutInflater.from(activity).inflate(R.layout.category_blog_item, parent, false);
            return new AdViewHolder(view);
        }else if (viewType == UPPER_VIEW_TYPE){
            // Header row holding the slider and the tag grid.
            return new UpperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.upper_recipes_layout, parent, false));
        }


        //  return normally if not ad
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_blog_item, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // the first row is the header, so shift the data index by one
        final int categoryIndex = position > 0 ? position - 1 : position;

        // The header returns before any category lookup, so categoryIndex is used only for
        // positions 1 and above.
        if (holder.getItemViewType() == UPPER_VIEW_TYPE){
            ((UpperViewHolder) holder).bind();
            return;
        }

        //binding categoryBlogsList to items
        holder.categoryNameTv.setText(recipeCategories.get(categoryIndex).getCategory());


        //binding recipes item to recyclerView
        List<Recipe> recipes = recipeCategories.get(categoryIndex).getData();

        // When a category has no recipe list, the inner RecyclerView is left as it is.
        if(recipes != null){
            // A new horizontal layout manager and RecipeAdapter are created on every bind of the
            // row.
            holder.categoryBlogsRecyclerView.setLayoutManager(
                    new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            holder.categoryBlogsRecyclerView.setAdapter(
                    new RecipeAdapter(recipes, activity));
        }

        //if ad view holder load ad
        if (holder instanceof AdViewHolder) {
            // For example, position 2 maps to categoryIndex 1, so the ad row still shows the
            // second category above its ad container.
            FrameLayout adContainer = ((AdViewHolder) holder).adContainer;

            // The container is made visible only once the ad handler invokes this callback.
            new AdsHandler(activity).loadNativeAd(adContainer, () -> {
                adContainer.setVisibility(View.VISIBLE);
            });

        }

    }

    /**
     * Removes the queued tick. Since a tick reschedules itself only when it runs, removing the
     * queued one ends the loop.
     */
    public void stopSlider(){
        if (mStatusChecker != null) {
            mHandler.removeCallbacks(mStatusChecker);
        }
    }

    public class UpperViewHolder extends ViewHolder{

        private final RecyclerView recipesTagRecycler;
        private final ViewPager2 slider;
        private final LinearLayout indicators;
        /**
         * Index of the slider page currently shown; it is also the indicator to highlight.
         */
        private int sliderPosition = 0;


        public UpperViewHolder(View itemView) {
            super(itemView);
            recipesTagRecycler = itemView.findViewById(R.id.recipesTagRecycler);
            slider = itemView.findViewById(R.id.slider);
            indicators = itemView.findViewById(R.id.indicators);
        }

        /**
         * The tag grid is rebuilt on every bind, but the slider is loaded only the first time.
         */
        private void bind(){
            if(!sliderLoaded){
                loadSlider();
            }

            // A row-direction flexbox starting from the left wraps the chips onto as many lines as
            // they need.
            FlexboxLayoutManager flm = new FlexboxLayoutManager(activity);
            flm.setFlexDirection(FlexDirection.ROW);
            flm.setJustifyContent(JustifyContent.FLEX_START);

            recipesTagRecycler.setLayoutManager(flm);
            recipesTagRecycler.setAdapter(new RecipeTagAdapter(activity));
        }

        private void loadSlider(){
            // Each tick moves to the next page and wraps after the last one; with three banners
            // the position cycles 0, 1, 2, 0.
            mStatusChecker = () -> {
                try {
                    // runOnUiThread runs the update at once when called on the UI thread and
                    // otherwise posts it there.
                    activity.runOnUiThread(() -> {
                        if (sliderPosition < RecipeBannerAdapter.banners.length - 1) {
                            sliderPosition++;
                        } else {
                            sliderPosition = 0;
                        }
                        slider.setCurrentItem(sliderPosition, true);

                        // grey out all indicators, then highlight the current one
                        for (int i = 0; i < indicators.getChildCount(); i++) {
                            // Every child of indicators must be an ImageView, or this cast fails.
                            ImageView iv = (ImageView) indicators.getChildAt(i);
                            Utils.setTint(iv, R.color.light_grey);
                        }

                        // Indicator i belongs to page i, so indicators needs at least
                        // banners.length children.
                        ImageView img = (ImageView) indicators.getChildAt(sliderPosition);
                        Utils.setTint(img, RecipeBannerAdapter.banners[sliderPosition].getColor());
                    });
                } finally {
                    // Sits in finally so the next tick is scheduled 3000 ms later even if the
                    // update throws.
                    mHandler.postDelayed(mStatusChecker, 3000);
                }
            };
            //+++++++++++++++++++++++++++++++++ slider implementation+++++++++++++++++++++++++++++++++++++++++++++++++++++
            slider.setOffscreenPageLimit(RecipeBannerAdapter.banners.length);
            // Keeping all banner pages offscreen, as set above, avoids recreating them as the
            // slider cycles.
            slider.setAdapter(new RecipeBannerAdapter(activity));

            // The first tick runs immediately, so the slider jumps from page 0 to page 1 as soon
            // as it loads.
            startRepeatingTask();
            sliderLoaded = true;
        }

        void startRepeatingTask() {
            mStatusChecker.run();
        }
    }

    /**
     * Uses the same row layout as a category, and also holds the container the native ad is loaded
     * into.
     */
    private static class AdViewHolder extends ViewHolder {
        FrameLayout adContainer;
        public AdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.adContainer);
        }
    }




    /**
     * Base type for all holders so onBindViewHolder can take a single type; it looks up the
     * category name and the inner list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView categoryNameTv;
        RecyclerView categoryBlogsRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryNameTv = itemView.findViewById(R.id.categoryNameTv);
            categoryBlogsRecyclerView = itemView.findViewById(R.id.categoryBlogsRecycler);
        }
    }

    /**
     * Position 0 is the header. Otherwise, position p is an ad row when (p + 1) % 3 == 0; for
     * example, position 5 gives 6 % 3 == 0, so it is an ad row, while position 4 is a simple row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return UPPER_VIEW_TYPE;
        }
        if ((position+1) % 3 == 0){
            return VIEW_TYPE_AD;
        }else {
            return VIEW_TYPE_SIMPLE;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header.
        return recipeCategories.size() + 1;
    }
}
