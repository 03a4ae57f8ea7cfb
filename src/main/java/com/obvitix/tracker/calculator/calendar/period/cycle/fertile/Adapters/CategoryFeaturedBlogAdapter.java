/*
 * Shows one category's articles as horizontal cards. Each card shows the title and an image that
 * Glide loads from a path built by ApiUtils; a Lottie loader is hidden once the image arrives. The
 * title turns white for dark articles, and the image is mirrored in right-to-left locales. A tap
 * opens ReadBlogActivity for premium users, with the article's text and image passed as extras,
 * and the subscription screen for everyone else.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.TextUtilsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.AddSubscriptionActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.ReadBlogActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api.ApiUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionPreferences;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Category.CategoryFeaturedArticle;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

import java.util.List;
import java.util.Locale;

public class CategoryFeaturedBlogAdapter extends RecyclerView.Adapter<CategoryFeaturedBlogAdapter.ViewHolder> {
    List<CategoryFeaturedArticle> blogList;
    Activity activity;

    public CategoryFeaturedBlogAdapter(List<CategoryFeaturedArticle> blogList, Activity activity) {
        this.blogList = blogList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_featured_blog_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int bindPosition) {
        // The holder's adapter position is read once and captured by the Glide listener and click
        // lambdas below, instead of using the bindPosition argument.
        final int position = holder.getAdapterPosition();
        CategoryFeaturedArticle article = blogList.get(position);
        holder.headingTv.setText(article.getTitle());
        // A reused row starts from the layout's black heading; a dark article turns it white below.
        holder.headingTv.setTextColor(activity.getResources().getColor(R.color.black));

        // The built path serves two uses: Glide loads the image from it, and it is passed to
        // ReadBlogActivity as imgRes.
        String imgRes = ApiUtils.getCategoryFeatureImagePath(article.getImage());

        // The memory cache is skipped, so every bind loads the image again from the disk cache or
        // the network.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true)
                .centerCrop()
                .dontAnimate()
                .dontTransform()
                .placeholder(R.drawable.ic_category_placeholder)
                .priority(Priority.IMMEDIATE)
                .encodeFormat(Bitmap.CompressFormat.PNG).format(DecodeFormat.DEFAULT);
        // Options set after apply replace the matching ones in requestOptions, so the
        // diskCacheStrategy(ALL) further down takes the place of AUTOMATIC.
        Glide.with(holder.imageView).load(imgRes).apply(requestOptions).placeholder(R.drawable.ic_category_placeholder)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The article is looked up again by the captured position when the image
                        // arrives, so a dark article gets a white title only after its image is
                        // ready.
                        if (blogList.get(position).isDark()) {
                            holder.headingTv.setTextColor(activity.getResources().getColor(R.color.white));
                        }
                        holder.imageView.setImageDrawable(resource);
                        holder.pb.cancelAnimation();
                        holder.pb.setVisibility(View.GONE);
                        // Returning false lets Glide still deliver the drawable to its target, as
                        // well as the manual set above.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        // Returning false hands the failure to Glide's normal handling; the loader
                        // and title colour stay as they were.
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);

        // The layout direction is taken from the default locale, not from the view.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            holder.imageView.setScaleX(-1);
        }

        // For non-premium users the lock overlay keeps its layout visibility, and the tap leads to
        // the subscription screen instead.
        if (SubscriptionPreferences.isPremium) {
            holder.lockArea.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(activity, ReadBlogActivity.class);
                intent.putExtra("heading", blogList.get(position).getHeading());
                intent.putExtra("imgRes", imgRes);
                intent.putExtra("body", blogList.get(position).getBody());
                intent.putExtra("title", blogList.get(position).getTitle());
                // The categories flag and the fixed white colour string go to ReadBlogActivity
                // along with the article fields.
                intent.putExtra("categories", true);
                intent.putExtra("color", "#FFFFFF");
                intent.putExtra("dark", blogList.get(position).isDark());
                activity.startActivity(intent);
                // When the card is shown inside ReadBlogActivity, the current reader is closed
                // after the new one starts, so articles replace one another instead of stacking.
                if (activity instanceof ReadBlogActivity) {
                    activity.finish();
                }
            });
        } else {
            holder.itemView.setOnClickListener(view -> {
                activity.startActivity(new Intent(activity, AddSubscriptionActivity.class));
            });
        }


    }

    @Override
    public int getItemCount() {
        return blogList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView headingTv;
        private final RelativeLayout lockArea;
        /**
         * A Lottie animation serves as the image-loading indicator; it is stopped and hidden in
         * onResourceReady.
         */
        private final LottieAnimationView pb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            headingTv = itemView.findViewById(R.id.headingTv);
            lockArea = itemView.findViewById(R.id.lockArea);
            pb = itemView.findViewById(R.id.pb);
        }
    }
}
