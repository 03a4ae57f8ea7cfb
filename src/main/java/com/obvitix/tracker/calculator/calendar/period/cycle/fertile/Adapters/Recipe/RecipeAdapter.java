/*
 * Displays a list of recipes as cards, each showing a heading and a remote image that Glide loads
 * while a Lottie animation plays. When a card is bound, the static
 * SubscriptionPreferences.isPremium flag decides what a tap does: premium users go to
 * ReadBlogActivity with the recipe's heading, image path and body, and everyone else goes to
 * AddSubscriptionActivity. The two constructors differ only in which row layout they inflate, and
 * that layout must contain every view id the ViewHolder looks up.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.Recipe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.AddSubscriptionActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.ReadBlogActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api.ApiUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionPreferences;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Recipe.Recipe;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

import java.util.List;

public class RecipeAdapter extends RecyclerView.Adapter<RecipeAdapter.ViewHolder> {

    private int lastPosition = -1;

    /**
     * Kept exactly as passed in. Its size drives getItemCount, and each adapter position indexes
     * straight into it in onBindViewHolder and goToNextActivity.
     */
    List<Recipe> blogList;
    Activity activity;
    /**
     * Inflated for every row, so it must provide the imageView, headingTv, lockArea and pb ids
     * that the ViewHolder finds.
     */
    final int itemLayoutRes;

    public RecipeAdapter(List<Recipe> blogList, int itemLayoutRes, Activity activity) {
        this.blogList = blogList;
        this.activity = activity;
        this.itemLayoutRes = itemLayoutRes;
    }

    public RecipeAdapter(List<Recipe> blogList, Activity activity) {
        this.blogList = blogList;
        this.activity = activity;
        // Used when the caller gives no layout, as RecipeCategoriesAdapter does for its horizontal
        // recipe rows.
        this.itemLayoutRes = R.layout.recipe_item;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Recipe blog = blogList.get(position);

        // The image path is worked out once per bind and used twice: Glide loads it here, and
        // goToNextActivity passes it to the reader screen as the imgRes extra.
        String imagePath = ApiUtils.getRecipeImagePath(blog.getImage());
        holder.headingTv.setText(blog.getHeading());

        // The placeholder shows until the load completes, and DiskCacheStrategy.ALL caches both
        // the source data and the decoded image on disk.
        Glide.with(holder.imageView).load(imagePath).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure its usual way; the loading
                        // animation is left running because only the success path stops it.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // On success the drawable is set and the loading animation is stopped and
                        // hidden. Returning false still lets Glide deliver the resource to the
                        // target as usual.
                        holder.imageView.setImageDrawable(resource);
                        holder.pb.cancelAnimation(); //if pic loads successfully cancels anim
                        holder.pb.setVisibility(View.GONE);
                        return false;
                    }
                }).placeholder(R.drawable.ic_category_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView);

        // The flag is read at every bind, so rows bound after it changes follow the new value.
        // Only this branch touches lockArea; the other branch leaves it as it was inflated.
        if (SubscriptionPreferences.isPremium) {
            holder.lockArea.setVisibility(View.GONE);
            // The lambda captures the position from the time of binding, and goToNextActivity uses
            // it to look up the recipe again.
            holder.itemView.setOnClickListener(view -> goToNextActivity(position, imagePath));
        } else {
            holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, AddSubscriptionActivity.class)));
        }
    }


    /**
     * Passes the chosen recipe's heading, image path and body to ReadBlogActivity, plus a fixed
     * categories flag and a white colour string. If the host is itself a ReadBlogActivity, it is
     * finished after the new one starts, so reader screens are replaced rather than stacked.
     */
    private void goToNextActivity(int position, String imgPath) {
        Intent intent = new Intent(activity, ReadBlogActivity.class);
        intent.putExtra("heading", blogList.get(position).getHeading());
        intent.putExtra("imgRes", imgPath);
        intent.putExtra("body", blogList.get(position).getBody());
        intent.putExtra("categories", true);
        intent.putExtra("color", "#FFFFFF");
        activity.startActivity(intent);

        if (activity instanceof ReadBlogActivity) activity.finish();
    }


    @Override
    public int getItemCount() {
        // One row per recipe in the list.
        return blogList.size();
    }

    /**
     * Looks up the child views once per inflated row so that rebinding does not search the view
     * tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private final ImageView imageView;
        private final TextView headingTv;
        private final View lockArea;
        private final LottieAnimationView pb;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            headingTv = itemView.findViewById(R.id.headingTv);
            lockArea = itemView.findViewById(R.id.lockArea);
            pb = itemView.findViewById(R.id.pb);
        }
    }
}
