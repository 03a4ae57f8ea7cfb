/*
 * Shows a horizontal list of tips as cards, each with a heading and a remote image, and gates
 * opening them on the static premium flag. Each bind builds the image path via ApiUtils and loads
 * it with Glide while a Lottie animation plays until the image is ready. It also installs a click
 * handler: premium users open the tip in ReadBlogActivity, and others are sent to the subscription
 * screen. The premium flag is read at bind time, so rows already bound keep their click behaviour
 * until they are rebound.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.Tip;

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
import androidx.cardview.widget.CardView;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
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
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Tips.Tip;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

import java.util.List;
import java.util.Locale;

public class TipsAdapter extends RecyclerView.Adapter<TipsAdapter.ViewHolder> {
    List<Tip> blogList;
    Activity activity;
    private int lastPosition = -1;


    public TipsAdapter(List<Tip> blogList, Activity activity) {
        this.blogList = blogList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tip_blog_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Tip blog = blogList.get(position);
        holder.headingTv.setText(blog.getHeading());
        // This resolved path is used for loading the image and is also passed on to the reader
        // screen as imgRes.
        String img = ApiUtils.getTipImagePath(blog.getImage()) ;
        // Memory cache is skipped, so each bind reads from disk or network; the placeholder shows
        // until the resource arrives. diskCacheStrategy(ALL) is set on the request after apply, so
        // it overrides the AUTOMATIC strategy given here.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true)
                .centerCrop()
                .dontAnimate()
                .dontTransform()
                .placeholder(R.drawable.ic_category_placeholder)
                .priority(Priority.IMMEDIATE)
                .encodeFormat(Bitmap.CompressFormat.PNG)
                .format(DecodeFormat.DEFAULT);

        // The listener sets the drawable and hides the loading animation once the image is ready.
        // Both callbacks return false, so Glide still runs its normal target handling. On a failed
        // load the animation is left running.
        Glide.with(holder.imageView).load(img).apply(requestOptions).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                holder.imageView.setImageDrawable(resource);
                holder.pb.cancelAnimation();
                holder.pb.setVisibility(View.GONE);


                return false;
            }

        }).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView);

        // In right-to-left locales the image is mirrored by flipping its X scale.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            holder.imageView.setScaleX(-1);
        }

        // lockArea is hidden only in the premium branch; non-premium rows leave it as the layout
        // or an earlier bind set it.
        if (SubscriptionPreferences.isPremium) {
                holder.lockArea.setVisibility(View.GONE);
            // position is captured at bind time, so the extras come from the tip that held this
            // position when the row was bound. When the tip is opened from ReadBlogActivity
            // itself, that screen finishes, so the new reading screen replaces it instead of
            // stacking on top.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(activity, ReadBlogActivity.class);
                intent.putExtra("heading", blogList.get(position).getHeading());
                intent.putExtra("imgRes", img);
                intent.putExtra("body", blogList.get(position).getBody());
                intent.putExtra("categories", true);

                intent.putExtra("color", "#FFFFFF");
                activity.startActivity(intent);
                if (activity instanceof ReadBlogActivity)
                    activity.finish();
            });
        } else {

            // Non-premium taps lead to the subscription screen whichever tip was tapped.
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
     * Inner class holding the card views; pb is the Lottie loading animation that is hidden once
     * the image loads.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView headingTv;
        private final CardView cardView;
        private final RelativeLayout lockArea;
        private final LottieAnimationView pb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            headingTv = itemView.findViewById(R.id.headingTv);
            cardView = itemView.findViewById(R.id.cardView);
            lockArea = itemView.findViewById(R.id.lockArea);
            pb = itemView.findViewById(R.id.pb);

        }
    }
}
