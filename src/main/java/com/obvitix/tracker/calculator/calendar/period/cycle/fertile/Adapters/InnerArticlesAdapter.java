/*
 * Shows articles in a RecyclerView as rows with a cover image, a heading and a plain-text excerpt
 * of the HTML body. Each bind loads the image through Glide, drops a leading h1 block from the
 * body and converts the rest to text with Jsoup. A tap opens the reading screen chosen by the
 * static premium flag. For non-premium users it may first show the interstitial preloaded in the
 * constructor, and every branch then finishes the host activity.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters;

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
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.FreeBlogActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.ReadBlogActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads.AdsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api.ApiUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionPreferences;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Article;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

import java.util.List;

import org.jsoup.Jsoup;

public class InnerArticlesAdapter extends RecyclerView.Adapter<InnerArticlesAdapter.ViewHolder> {
    /**
     * Read by position on each bind and again at tap time, so it must be non-null.
     */
    List<Article> articleList;
    Activity activity;
    private final boolean showAd;
    private final int visitCount;

    /**
     * Created in both constructors, and its interstitial is loaded right away so it can be ready
     * before a tap.
     */
    private final AdsHandler adsHandler;

    /**
     * This constructor uses showAd false and visitCount 0, yet still preloads an interstitial.
     */
    public InnerArticlesAdapter(List<Article> list, Activity activity) {
        this.articleList = list;
        this.activity = activity;
        adsHandler = new AdsHandler(activity);
        adsHandler.loadInterstitialAd();
        this.showAd=false;
        this.visitCount = 0;
    }

    /**
     * showAd decides whether non-premium taps go through the interstitial; visitCount is passed to
     * the reading screen as "v".
     */
    public InnerArticlesAdapter(List<Article> list, Activity activity, boolean showAd,int visitCount) {
        this.articleList = list;
        this.activity = activity;
        this.showAd = showAd;
        adsHandler = new AdsHandler(activity);
        adsHandler.loadInterstitialAd();
        this.visitCount = visitCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inner_articles_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Always uses the general image path, whatever the host activity.
        String imgPath = ApiUtils.getGeneralImagePath(articleList.get(position).getImage());
        // No placeholder is set; a null image clears any cover left by a recycled row.
        if (articleList.get(position).getImage() != null)
            Glide.with(holder.imageView).load(imgPath).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
        else
            Glide.with(holder.imageView).clear(holder.imageView);
        holder.headingTv.setText(articleList.get(position).getHeading());
        String body = articleList.get(position).getBody();
        if (body != null) {
            try {
                // Example: "<h1>T</h1><p>X</p>" splits into ["<h1>T", "<p>X</p>"], so the excerpt
                // becomes "X". With only the first piece after the first "</h1>" kept, later
                // pieces are dropped. A body that ends with "</h1>" is kept whole.
                if (body.startsWith("<h1>") && !body.endsWith("</h1>")) {
                    String[] split = body.split("</h1>");
                    body = split[1];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Jsoup strips the tags, so only the text content is shown.
            holder.descTv.setText(Jsoup.parse(body).text());
        } else {
            holder.descTv.setText("");
        }

        // The lambda uses the position captured at bind time to read the list when tapped.
        holder.itemView.setOnClickListener(view -> {
            Intent intent;
            if (SubscriptionPreferences.isPremium) {
                intent = new Intent(activity, ReadBlogActivity.class);
            } else {
                intent = new Intent(activity, FreeBlogActivity.class);
            }
            intent.putExtra("heading", articleList.get(position).getHeading());
            intent.putExtra("imgRes", imgPath);
            intent.putExtra("body", articleList.get(position).getBody());
            intent.putExtra("color", articleList.get(position).getColor());
            intent.putExtra("v", visitCount);

            if (!SubscriptionPreferences.isPremium) {
                if (showAd) {
                    adsHandler.showInterstitialAd(() -> activity.startActivityForResult(intent, AdsHandler.AD_REQ_CODE));
                } else {
                    activity.startActivityForResult(intent, AdsHandler.AD_REQ_CODE);
                }
            } else {
                activity.startActivity(intent);
            }
            // Called right after the launch or ad request in every branch; when the interstitial
            // is shown, the article starts later from its callback.
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        return articleList.size();
    }

    /**
     * Holds the views of inner_articles_item; pb is the Lottie loader that onResourceReady stops
     * and hides.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView headingTv;
        ImageView imageView;
        TextView descTv;
        LottieAnimationView pb;

        public ViewHolder(View v) {
            super(v);
            headingTv = v.findViewById(R.id.headingTv);
            imageView = v.findViewById(R.id.imageView);
            descTv = v.findViewById(R.id.descTv);
            pb = v.findViewById(R.id.pb);
        }
    }
}
