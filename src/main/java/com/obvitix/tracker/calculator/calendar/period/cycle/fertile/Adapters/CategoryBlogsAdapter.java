/*
 * Shows one row for each blog category, and each row holds a horizontal list of that category's
 * articles. Row 0 uses a feature layout that also fetches a recommended-articles list through
 * ApiUtils. Positions 2, 5, 8 and so on are ad rows for non-premium users. getItemViewType chooses
 * the type, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills the shared
 * fields and then the type-specific part.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads.AdsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api.ApiUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionPreferences;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Category.BlogCategory;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Category.CategoryFeaturedArticle;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

import java.util.List;

public class CategoryBlogsAdapter extends RecyclerView.Adapter<CategoryBlogsAdapter.ViewHolder> {

    /**
     * The view type numbers only need to differ from each other; RecyclerView only compares them.
     */
    private static final int FEATURE_VIEW_TYPE = 99;
    private static final int VIEW_TYPE_SIMPLE = 88;
    private static final int VIEW_TYPE_AD = 2;
    private final List<BlogCategory> blogCategories;
    private final Activity activity;

    public CategoryBlogsAdapter(List<BlogCategory> blogCategories, Activity activity) {
        this.blogCategories = blogCategories;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For premium users the ad type falls through to a plain row, so no AdViewHolder exists
        // and the instanceof check in onBindViewHolder never loads an ad.
        if (viewType == VIEW_TYPE_AD && !SubscriptionPreferences.isPremium) {
            // Ad rows reuse the normal category layout, which also holds the adContainer frame.
            View view = LayoutInflater.from(activity).inflate(R.layout.category_blog_item, parent, false);
            return new AdViewHolder(view);
        } else if (viewType == FEATURE_VIEW_TYPE) {
            return new FeatureViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feature_recycler_item, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_blog_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The feature row is also filled as a normal category row after this. Its layout must
        // therefore contain categoryNameTv and categoryBlogsRecycler, or findViewById leaves those
        // fields null.
        if (holder.getItemViewType() == FEATURE_VIEW_TYPE) {
            ((FeatureViewHolder) holder).bind();
        }
        holder.categoryNameTv.setText(blogCategories.get(position).getName());
        List<CategoryFeaturedArticle> blogList = blogCategories.get(position).getBlogList();

        // When the category has no blog list, the inner list gets no adapter, so a reused row
        // shows none of another category's articles.
        if (blogList != null) {
            holder.categoryBlogsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            holder.categoryBlogsRecyclerView.setAdapter(new CategoryFeaturedBlogAdapter(blogList, activity));
        } else {
            holder.categoryBlogsRecyclerView.setAdapter(null);
        }
        if (holder instanceof AdViewHolder){
            AdViewHolder adHolder = (AdViewHolder) holder;
            // A new AdsHandler is made on every bind, and the container is shown only when the
            // ad-loaded callback runs.
            new AdsHandler(activity).loadNativeAd(adHolder.adContainer, () -> adHolder.adContainer.setVisibility(View.VISIBLE));
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so (0 + 1) % 3 is never reached for it. Position 2 gives 3
        // % 3 == 0 and is an ad; position 3 gives 4 % 3 == 1 and is a plain row.
        if (position == 0){
            return FEATURE_VIEW_TYPE;
        }else if ((position + 1) % 3 == 0) {
            return VIEW_TYPE_AD;
        } else {
            return VIEW_TYPE_SIMPLE;
        }
    }

    @Override
    public int getItemCount() {
        return blogCategories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView categoryNameTv;
        RecyclerView categoryBlogsRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryNameTv = itemView.findViewById(R.id.categoryNameTv);
            categoryBlogsRecyclerView = itemView.findViewById(R.id.categoryBlogsRecycler);
        }
    }

    public static class AdViewHolder extends ViewHolder {

        FrameLayout adContainer;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.adContainer);
        }
    }

    /**
     * Declared non-static so bind can use the adapter's activity.
     */
    public class FeatureViewHolder extends ViewHolder {

        RecyclerView recommendedRecycler;

        public FeatureViewHolder(@NonNull View itemView) {
            super(itemView);
            recommendedRecycler = itemView.findViewById(R.id.recommendedRecycler);

        }

        /**
         * Fetches recommended articles each time the row is bound. A null result leaves whatever
         * adapter the inner list already had.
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
}
