/*
 * Builds a vertical list of tip categories, each row holding its category name and a horizontal
 * nested list of that category's tips shown by TipsAdapter. Row type is picked by position. The
 * first row also loads featured articles from the API into its own horizontal list. Some later
 * rows also carry a native ad, but only for non-premium users. When a category's tip list is null,
 * the nested list keeps whatever adapter it already had.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.Tip;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.FeaturedArticlesAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads.AdsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api.ApiUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionPreferences;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Tips.Tip;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Tips.TipCategory;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

import java.util.List;

public class CategoryTipsAdapter extends RecyclerView.Adapter<CategoryTipsAdapter.ViewHolder> {
    private final List<TipCategory> blogCategories;
    private final Activity activity;
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder only relies on them being
     * distinct.
     */
    private static final int FEATURE_VIEW_TYPE = 99;
    private static final int VIEW_TYPE_SIMPLE = 88;
    private static final int VIEW_TYPE_AD = 2;


    public CategoryTipsAdapter(List<TipCategory> blogCategories, Activity activity) {
        this.blogCategories = blogCategories;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Ad rows get an AdsViewHolder only for non-premium users; for premium users the ad type
        // falls through to a plain category row. The ad row reuses the category layout, and
        // AdsViewHolder looks up adContainer inside that same layout.
        if (viewType == VIEW_TYPE_AD && !SubscriptionPreferences.isPremium) {
            // Inflate the ad layout

            View itemView = LayoutInflater.from(activity).inflate(R.layout.category_blog_item, parent, false);
            return new AdsViewHolder(itemView);
        } else if (viewType == FEATURE_VIEW_TYPE) {
            return new FeatureViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feature_recycler_item, parent, false));
        } else {

            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.category_blog_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // The featured row first triggers the featured-articles fetch, then continues below like
        // every other row. It therefore also gets the category name and nested tip list of the
        // category at position 0.
        if (holder.getItemViewType() == FEATURE_VIEW_TYPE) {
            FeatureViewHolder viewHolder = (FeatureViewHolder) holder;
            viewHolder.bind();
        }

        holder.categoryNameTv.setText(blogCategories.get(position).getCategory());
        // The nested list is rebuilt only when data exists; with a null list, a recycled holder
        // keeps showing the tips it last bound.
        List<Tip> blogList = blogCategories.get(position).getData();
        if (blogList != null) {
            holder.categoryBlogsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            holder.categoryBlogsRecyclerView.setAdapter(new TipsAdapter(blogList, activity));
        }
        // A new AdsHandler is made on each bind. loadNativeAd returns without a request when the
        // container already holds a child, so rebinding a recycled ad row does not load a second
        // ad. The container is made visible only after an ad view has been added.
        if (holder instanceof AdsViewHolder) {
            AdsViewHolder adHolder = (AdsViewHolder) holder;
            AdsHandler adsHandler = new AdsHandler(activity);
            adsHandler.loadNativeAd(adHolder.adContainer, () -> {
                adHolder.adContainer.setVisibility(View.VISIBLE);
            });
        }

    }

    /**
     * Position 0 is tested first, so it is always the featured row. Position 2 is the first ad row
     * since (2 + 1) % 3 == 0, followed by 5, 8 and so on. Positions 1, 3, 4, 6 and 7 are simple
     * rows.
     */
    @Override
    public int getItemViewType(int position) {
        // The first row is the featured list, every third row is an ad

        if (position == 0) {
            return FEATURE_VIEW_TYPE;
        } else if ((position + 1) % 3 == 0) {
            return VIEW_TYPE_AD;
        } else {

            return VIEW_TYPE_SIMPLE; // For normal items
        }
    }

    @Override
    public int getItemCount() {
        // One row per category with no extra ad rows: an ad row is still a category row with an ad
        // container added, so no category is skipped or shifted.
        return blogCategories.size();
    }


    /**
     * Holds the two views that every row type binds; subclasses run the same lookups and add their
     * own views on top.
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
     * Non-static because bind() needs the adapter's activity.
     */
    public class FeatureViewHolder extends ViewHolder {
        RecyclerView recommendedRecycler;

        public FeatureViewHolder(@NonNull View itemView) {
            super(itemView);
            recommendedRecycler = itemView.findViewById(R.id.recommendedRecycler);
        }

        /**
         * Issues a featured-blogs request on every bind and fills the horizontal list when the
         * callback delivers a non-null list. A null list leaves the view untouched.
         */
        private void bind() {
            ApiUtils.fetchFeatureBlogs(activity, list -> {
                if (list != null) {
                    recommendedRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                    recommendedRecycler.setAdapter(new FeaturedArticlesAdapter(list, activity));
                }
            });
        }
    }


    /**
     * Adds the FrameLayout that AdsHandler fills with a native ad template.
     */
    public static class AdsViewHolder extends ViewHolder {
        FrameLayout adContainer;

        public AdsViewHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.adContainer);
        }
    }
}
