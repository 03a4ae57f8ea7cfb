/*
 * Shows articles in a RecyclerView using three row kinds: a single article row, the same row with
 * a native ad container, and a wide row that pairs an article with a horizontal strip of featured
 * articles fetched during binding. getItemViewType picks the kind for each position, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then loads the
 * cover with Glide, sets the heading and wires a tap that opens a reading screen chosen by the
 * static premium flag. For non-premium users a tap may first show the interstitial preloaded in
 * the constructor, or go to the subscription screen when the host is InnerBlogsActivity.
 * lastPosition is shared across binds, so a row slides in only when it passes the furthest
 * position animated so far.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.AddSubscriptionActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.FreeBlogActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.InnerBlogsActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.ReadBlogActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads.AdsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api.ApiUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionPreferences;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Article;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

import java.util.ArrayList;
import java.util.List;

public class GeneralBlogAdapter extends RecyclerView.Adapter<GeneralBlogAdapter.ViewHolder> {
    /**
     * Values returned by getItemViewType and compared in onCreateViewHolder and onBindViewHolder;
     * ad rows reuse the vertical layout and differ only in their holder class.
     */
    private static final int VIEW_TYPE_HORIZONTAL = 1;
    private static final int VIEW_TYPE_VERTICAL = 0;
    private static final int VIEW_TYPE_AD = 4;

    /**
     * Read by position on every bind and again at tap time, so it must be non-null; setList swaps
     * it and redraws.
     */
    List<Article> list;
    Activity activity;
    private final int visitCount;
    private final boolean showAd;
    private final boolean lock;
    /**
     * One interstitial handler per adapter, shared by every row's tap; native ads in rows use a
     * new handler for each bind instead.
     */
    private final AdsHandler adsHandler;
    private final boolean areLikes;
    private final boolean mix;
    /**
     * Starts at -1 so that position 0 animates on its first bind.
     */
    private int lastPosition = -1;

    /**
     * The mix flag enables the mixed row layout in getItemViewType.
     * lock and areLikes are fixed to false here.
     */
    public GeneralBlogAdapter(List<Article> list, Activity activity, boolean mix, boolean showAd, int visitCount) {
        this.list = list;
        this.activity = activity;
        this.mix = mix;
        this.lock = false;
        // Loading here, before any row exists, gives the interstitial time to be ready before the
        // first tap.
        adsHandler = new AdsHandler(activity);
        adsHandler.loadInterstitialAd();
        this.showAd = showAd;
        this.visitCount = visitCount;
        this.areLikes = false;
    }

    /**
     * lastPosition is not reset, so after a swap the rows up to the old furthest position bind
     * without the slide-in.
     */
    public void setList(List<Article> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The ad and vertical branches inflate the same blogs_item_layout; only AdViewHolder also
        // looks up adContainer.
        if (viewType == VIEW_TYPE_HORIZONTAL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.features_blog_item_with_recycler, parent, false);
            return new HorizontalViewHolder(view);
        } else if (viewType == VIEW_TYPE_AD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.blogs_item_layout, parent, false);
            return new AdViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.blogs_item_layout, parent, false);
            return new VerticalViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (areLikes && position == 0) {
            return VIEW_TYPE_HORIZONTAL;
        }

        // Check if we're supposed to show all item types or just vertical
        if (mix) {
            // These checks run before the modulo, so positions 0 and the last one become
            // horizontal even when divisible by 3; with 10 items, 0 and 9 are horizontal, 3 and 6
            // are ads and the rest are vertical, while position 50 applies only to lists of 51 or
            // more.
            if(position==50 || position==0 || position==list.size()-1){
                return VIEW_TYPE_HORIZONTAL;
            }
            // Ad rows take the place of an article position rather than being inserted, so an ad
            // row still binds that article's cover and heading.
            if (position % 3 == 0) {
                return VIEW_TYPE_AD;
            }

            return VIEW_TYPE_VERTICAL;
        } else {
            // Only show vertical items
            return VIEW_TYPE_VERTICAL;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String imgRes;
        // The host activity decides the image path, and the same resolved path is passed on as the
        // "imgRes" extra.
        if (activity instanceof InnerBlogsActivity) {
            imgRes = ApiUtils.getInnerImagePath(list.get(position).getImage());
        } else {
            imgRes = ApiUtils.getGeneralImagePath(list.get(position).getImage());
        }
        if (holder.getItemViewType() == VIEW_TYPE_VERTICAL || holder.getItemViewType() == VIEW_TYPE_AD) {
            // The cast holds for ad rows too, because AdViewHolder extends VerticalViewHolder.
            VerticalViewHolder verticalViewHolder = (VerticalViewHolder) holder;
            if(!SubscriptionPreferences.isPremium && activity instanceof InnerBlogsActivity) {
                //lock open condition
            }else {
                // Only the premium or non-InnerBlogsActivity case touches lockArea; in the other
                // case its visibility stays as the layout or an earlier bind left it.
                verticalViewHolder.lockArea.setVisibility(View.GONE);

            }
            // The native ad is requested only for non-premium users on ad rows, and its container
            // is made visible only from the load callback.
            if (!SubscriptionPreferences.isPremium && verticalViewHolder instanceof AdViewHolder) {
                if (holder.getItemViewType() == VIEW_TYPE_AD) {
                    AdViewHolder adViewHolder = (AdViewHolder) verticalViewHolder;
                    new AdsHandler(activity).loadNativeAd(adViewHolder.adContainer,()->{
                        adViewHolder.adContainer.setVisibility(View.VISIBLE);
                    });

                }
            }

            // Articles without an image skip the load, so the loader animation is left as it is;
            // a reused row's old image is cleared.
            if (list.get(position).getImage() != null)
                Glide.with(verticalViewHolder.blogCoverImg).load(imgRes).addListener(new RequestListener<Drawable>() {
                    // Returning false lets Glide handle the failure itself; the Lottie loader is
                    // not stopped on this path.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The drawable is set and the loader is stopped here; returning false
                        // still lets Glide deliver it to the target.
                        verticalViewHolder.blogCoverImg.setImageDrawable(resource);
                        verticalViewHolder.pb.cancelAnimation();
                        verticalViewHolder.pb.setVisibility(View.GONE);
                        return false;
                    }
                }).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_general_placeholder).into(verticalViewHolder.blogCoverImg);
            else
                Glide.with(verticalViewHolder.blogCoverImg).clear(verticalViewHolder.blogCoverImg);
            // A null heading throws here, so every article needs one.
            verticalViewHolder.blogTitleTv.setText(list.get(position).getHeading().trim());

            if (lock && !SubscriptionPreferences.isPremium) {
                verticalViewHolder.itemView.setOnClickListener(view -> {
                    activity.startActivity(new Intent(activity, AddSubscriptionActivity.class));
                });
            } else {
                verticalViewHolder.itemView.setOnClickListener(view -> {
                    Intent intent;
                    // Premium users get ReadBlogActivity and others FreeBlogActivity. Both receive
                    // the same extras, plus visitCount under "v".
                    if (SubscriptionPreferences.isPremium) {
                        intent = new Intent(activity, ReadBlogActivity.class);
                    } else {
                        intent = new Intent(activity, FreeBlogActivity.class);
                    }
                    // The lambda reads the list field when tapped, at the position captured when
                    // the row was bound.
                    intent.putExtra("heading", list.get(position).getHeading());
                    intent.putExtra("imgRes", imgRes);
                    intent.putExtra("body", list.get(position).getBody());
                    intent.putExtra("color", list.get(position).getColor());
                    intent.putExtra("v", visitCount);
                    // Non-premium taps inside InnerBlogsActivity never open the article and go to
                    // subscription instead. Elsewhere, the interstitial runs first when showAd is
                    // set. Non-premium opens use request code AD_REQ_CODE, while premium opens use a plain
                    // startActivity.
                    if (!SubscriptionPreferences.isPremium) {
                        if (activity instanceof InnerBlogsActivity) {
                            activity.startActivity(new Intent(activity, AddSubscriptionActivity.class));
                        } else if (showAd) {
                            // The article opens from the callback, so it starts only after the
                            // interstitial flow hands control back.
                            adsHandler.showInterstitialAd(() -> activity.startActivityForResult(intent, AdsHandler.AD_REQ_CODE));
                        } else {
                            activity.startActivityForResult(intent, AdsHandler.AD_REQ_CODE);
                        }
                    } else {
                        activity.startActivity(intent);
                    }
                });
            }
            // Runs after every bind, but setAnimation acts only when the position is new and
            // furthest.
            setAnimation(verticalViewHolder.itemView, position);
        } else if (holder.getItemViewType() == VIEW_TYPE_HORIZONTAL) {
            HorizontalViewHolder horizontalViewHolder = (HorizontalViewHolder) holder;
            // The lambda's list parameter shadows the field and holds the fetched featured
            // articles. Each bind of a horizontal row fetches again, and a null result leaves the
            // strip's previous adapter in place.
            ApiUtils.fetchFeatureBlogs(activity, list -> {
                if (list != null) {
                    horizontalViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                    horizontalViewHolder.recyclerView.setAdapter(new FeaturedArticlesAdapter(list, activity));
                }
            });
            // This is the same lock rule as for vertical rows, written as one condition.
            if (SubscriptionPreferences.isPremium || !(activity instanceof InnerBlogsActivity)) {
                horizontalViewHolder.lockArea.setVisibility(View.GONE);
            }

            if (list.get(position).getImage() != null)
                Glide.with(horizontalViewHolder.blogCoverImg).load(imgRes).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        horizontalViewHolder.blogCoverImg.setImageDrawable(resource);
                        horizontalViewHolder.pb.cancelAnimation();
                        horizontalViewHolder.pb.setVisibility(View.GONE);
                        return false;
                    }
                }).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_general_placeholder).into(horizontalViewHolder.blogCoverImg);
            else
                Glide.with(horizontalViewHolder.blogCoverImg).clear(horizontalViewHolder.blogCoverImg);
            horizontalViewHolder.blogTitleTv.setText(list.get(position).getHeading().trim());
            // Only bottomBlogArea responds to taps, not the whole row, and unlike vertical rows no
            // "v" extra is added.
            horizontalViewHolder.bottomBlogArea.setOnClickListener(view -> {
                Intent intent;
                if (SubscriptionPreferences.isPremium) {
                    intent = new Intent(activity, ReadBlogActivity.class);
                } else {
                    intent = new Intent(activity, FreeBlogActivity.class);
                }
                intent.putExtra("heading", list.get(position).getHeading());
                intent.putExtra("imgRes", imgRes);
                intent.putExtra("body", list.get(position).getBody());
                intent.putExtra("color", list.get(position).getColor());

                if (!SubscriptionPreferences.isPremium) {
                    if (activity instanceof InnerBlogsActivity) {
                        activity.startActivity(new Intent(activity, AddSubscriptionActivity.class));
                    } else if (showAd) {
                        adsHandler.showInterstitialAd(() -> activity.startActivityForResult(intent, AdsHandler.AD_REQ_CODE));
                    } else {
                        activity.startActivityForResult(intent, AdsHandler.AD_REQ_CODE);
                    }
                } else {
                    activity.startActivity(intent);
                }
            });

            // At the last position, the row's children are flipped so the article comes before the
            // featured strip, and the "for you" title is hidden; any other position has them as
            // inflated. The hidden title tells a reused row that it is flipped. The item's root
            // view must be a LinearLayout or this cast throws.
            boolean last = position == list.size() - 1;
            // The flip runs only when the row's state and the wanted state differ. For example, a
            // holder last bound at the final position (title gone) and rebound at position 0 gives
            // false == false, so it flips back and shows the title. Flipping twice restores the
            // inflated order.
            if (last == (horizontalViewHolder.forYouTv.getVisibility() == View.VISIBLE)) {
                reverseLinearLayout((LinearLayout) horizontalViewHolder.itemView);
                horizontalViewHolder.forYouTv.setVisibility(last ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Scrolling back up never animates, because those positions are not above lastPosition; a jump
     * to a far position raises lastPosition past the rows in between.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.top_slider_animation);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // There is one row per article, ad rows included, because ads occupy article positions.
        return list.size();
    }

    /**
     * Holds the views of features_blog_item_with_recycler; the visibility of forYouTv also records
     * whether the row is flipped.
     */
    public class HorizontalViewHolder extends ViewHolder {
        RecyclerView recyclerView;
        TextView forYouTv;
        ImageView blogCoverImg;
        TextView blogTitleTv;
        ConstraintLayout bottomBlogArea;
        LottieAnimationView pb;
        View lockArea;

        public HorizontalViewHolder(View v) {
            super(v);
            recyclerView = v.findViewById(R.id.recyclerView);
            forYouTv = v.findViewById(R.id.forYouTv);
            blogCoverImg = v.findViewById(R.id.blogCoverImg);
            blogTitleTv = v.findViewById(R.id.blogTitleTv);
            bottomBlogArea = v.findViewById(R.id.bottomBlogArea);
            pb = v.findViewById(R.id.pb);
            lockArea = v.findViewById(R.id.lockArea);
        }
    }

    /**
     * Holds the views of blogs_item_layout used by both vertical and ad rows.
     */
    public class VerticalViewHolder extends ViewHolder {
        ImageView blogCoverImg;
        TextView blogTitleTv;
        LottieAnimationView pb;
        View lockArea;

        public VerticalViewHolder(View v) {
            super(v);
            blogCoverImg = v.findViewById(R.id.blogCoverImg);
            blogTitleTv = v.findViewById(R.id.blogTitleTv);
            pb = v.findViewById(R.id.pb);
            lockArea = v.findViewById(R.id.lockArea);
        }
    }

    /**
     * This holder adds the frame that receives the native ad; it stays hidden until the ad load
     * callback runs.
     */
    public class AdViewHolder extends VerticalViewHolder {
        FrameLayout adContainer;

        public AdViewHolder(View v) {
            super(v);
            adContainer = v.findViewById(R.id.adContainer);
        }
    }

    /**
     * A common base type, so the adapter's generic parameter covers all three holders and
     * onBindViewHolder can cast by view type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);
        }
    }

    // Function to reverse linear layout elements
    private void reverseLinearLayout(LinearLayout linearLayout) {
        // The children are copied out before removeAllViews, because removing them while reading
        // would shift the indices; they are then re-added from last to first.
        List<View> viewList = new ArrayList<>();

        // Get all the child views from the linear layout
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View childView = linearLayout.getChildAt(i);
            viewList.add(childView);
        }

        // Remove all views from the layout
        linearLayout.removeAllViews();

        // Add views back in reverse order
        for (int i = viewList.size() - 1; i >= 0; i--) {
            linearLayout.addView(viewList.get(i));
        }
    }


}
