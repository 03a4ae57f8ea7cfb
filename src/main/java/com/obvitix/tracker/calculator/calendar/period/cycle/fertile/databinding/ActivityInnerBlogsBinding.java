/*
 * Builds the blogs-list screen's view tree, or wraps one built elsewhere, and keeps a typed
 * reference to each required view so callers need no findViewById calls. Both inflate overloads
 * end in bind. bind looks up each child by ID in a fixed order, builds the nested offline binding,
 * and then either returns a fully populated instance or throws naming the first view it could not
 * find. All fields are final and set once by the private constructor, so a binding never changes
 * which views it refers to.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

/**
 * Binding for activity_inner_blogs, whose root is main. offlineArea is wrapped in its own
 * OfflineLayoutBinding.
 */
public final class ActivityInnerBlogsBinding implements ViewBinding {
  /**
   * Holds the same object as main, because bind passes the cast root for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final RecyclerView blogsRecycler;

  @NonNull
  public final LinearLayout main;

  /**
   * Wraps the offlineArea child. OfflineLayoutBinding.bind has already checked that view's own
   * required children before this field is set.
   */
  @NonNull
  public final OfflineLayoutBinding offlineArea;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityInnerBlogsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull FrameLayout bannerAdContainer, @NonNull RecyclerView blogsRecycler,
      @NonNull LinearLayout main, @NonNull OfflineLayoutBinding offlineArea,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerAdContainer = bannerAdContainer;
    this.blogsRecycler = blogsRecycler;
    this.main = main;
    this.offlineArea = offlineArea;
    this.shimmerLayout = shimmerLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInnerBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInnerBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout params, while false defers
    // attaching. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_inner_blogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInnerBlogsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, and falls through to the throw. Success returns from inside the block.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bannerAdContainer;
      FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.blogsRecycler;
      RecyclerView blogsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (blogsRecycler == null) {
        break missingId;
      }

      // main is the root itself, so it is cast rather than searched for. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.offlineArea;
      View offlineArea = ViewBindings.findChildViewById(rootView, id);
      if (offlineArea == null) {
        break missingId;
      }
      // This nested bind may itself throw NullPointerException naming tryAgainBtn when that button
      // is absent inside offlineArea, before shimmerLayout or titleTv are checked.
      OfflineLayoutBinding binding_offlineArea = OfflineLayoutBinding.bind(offlineArea);

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityInnerBlogsBinding((LinearLayout) rootView, backBtn, bannerAdContainer,
          blogsRecycler, main, binding_offlineArea, shimmerLayout, titleTv);
    }
    // getResourceName turns the int ID into its full resource name, so a missing titleTv gives a
    // message ending in id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
