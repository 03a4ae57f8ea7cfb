/*
 * Shows featured articles as cards, each with an image, a title and a lock overlay. The image path
 * comes from ApiUtils and is fetched with Glide, which keeps a Lottie loading animation playing
 * until the image arrives. The title is converted from upper underscore form to upper camel form.
 * Premium users see no lock and open ReadBlogActivity with the article's fields. Everyone else is
 * sent to AddSubscriptionActivity. When the host is already a ReadBlogActivity, it finishes after
 * starting the next article, so one reading screen replaces another.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.common.base.CaseFormat;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.AddSubscriptionActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.ReadBlogActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api.ApiUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionPreferences;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.FeaturedArticle;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

import java.util.List;
import java.util.Locale;

public class FeaturedArticlesAdapter extends RecyclerView.Adapter<FeaturedArticlesAdapter.ViewHolder> {
    List<FeaturedArticle> blogList;
    Activity activity;

    public FeaturedArticlesAdapter(List<FeaturedArticle> blogList, Activity activity) {
        this.blogList = blogList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public FeaturedArticlesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.featured_blog_item, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedArticlesAdapter.ViewHolder holder, int position) {
        FeaturedArticle article = blogList.get(position);
        String imgPath = ApiUtils.getFeatureImagePath(article.getImage());
        // Guava's CaseFormat drops underscores and capitalises each word, so a title of
        // FIRST_PERIOD is shown as FirstPeriod.
        holder.headingTv.setText(CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, article.getTitle()));
        Glide.with(holder.imageView).load(imgPath).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide carry on with its own failure handling; the loading
                // animation is only stopped in onResourceReady.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Sets the drawable directly; returning false below also lets Glide deliver it to
                // the same ImageView target.
                holder.imageView.setImageDrawable(resource);
                // The Lottie view serves as the loading indicator, so it is stopped and removed
                // once the image is ready.
                holder.pb.cancelAnimation();
                holder.pb.setVisibility(View.GONE);
                return false;
            }
        }).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_feature_placeholder).into(holder.imageView);

        // In right-to-left locales the image is mirrored horizontally by a negative x scale.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL)
            holder.imageView.setScaleX(-1.0f);

        // The static premium flag is read at bind time, so a change only shows once rows are bound
        // again.
        if (SubscriptionPreferences.isPremium) {
            holder.lockArea.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(activity, ReadBlogActivity.class);
                // These extra keys and the image path already built above are what the reading
                // screen is given.
                intent.putExtra("heading", blogList.get(position).getHeading());
                intent.putExtra("imgRes", imgPath);
                intent.putExtra("body", blogList.get(position).getBody());
                intent.putExtra("title", blogList.get(position).getTitle());
                intent.putExtra("color", blogList.get(position).getColor());
                intent.putExtra("dark", blogList.get(position).isDark());
                activity.startActivity(intent);
                // Finishing the current reader means tapping another article from within it
                // replaces the screen instead of stacking a new one.
                if (activity instanceof ReadBlogActivity)
                    activity.finish();
            });
        } else {
            // Non-premium users keep the lock overlay from the layout, and any tap leads to the
            // subscription screen.
            holder.itemView.setOnClickListener(view -> {
                activity.startActivity(new Intent(activity, AddSubscriptionActivity.class));
            });
        }


    }

    @Override
    public int getItemCount() {
        return blogList.size();
    }

    /**
     * A non-static inner class; it holds the views looked up once per inflated card.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView headingTv;
        CardView cardView;
        RelativeLayout lockArea;
        LottieAnimationView pb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            headingTv = itemView.findViewById(R.id.questionTv);
            cardView = itemView.findViewById(R.id.cardView);
            lockArea = itemView.findViewById(R.id.lockArea);
            pb = itemView.findViewById(R.id.pb);
        }
    }
}
