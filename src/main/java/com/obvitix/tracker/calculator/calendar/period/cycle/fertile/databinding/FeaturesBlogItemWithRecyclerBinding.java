/*
 * Binds the features_blog_item_with_recycler layout, rooted at a LinearLayout, to eight typed
 * child views. These are a ShapeableImageView, two TextViews, a ConstraintLayout, a
 * RelativeLayout, a LottieAnimationView, a RecyclerView and a nested LinearLayout. Control runs
 * through inflate and then bind, or through bind alone on a tree built elsewhere. bind resolves
 * the children one by one in a fixed sequence and builds the holder only when all eight are
 * present; otherwise it reports the first id it missed. All fields are final and set once in the
 * private constructor.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class FeaturesBlogItemWithRecyclerBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object given to bind; getRoot exposes it to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView blogCoverImg;

  @NonNull
  public final TextView blogTitleTv;

  @NonNull
  public final ConstraintLayout bottomBlogArea;

  @NonNull
  public final TextView forYouTv;

  @NonNull
  public final RelativeLayout lockArea;

  @NonNull
  public final LottieAnimationView pb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout textPortion;

  private FeaturesBlogItemWithRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView blogCoverImg, @NonNull TextView blogTitleTv,
      @NonNull ConstraintLayout bottomBlogArea, @NonNull TextView forYouTv,
      @NonNull RelativeLayout lockArea, @NonNull LottieAnimationView pb,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout textPortion) {
    this.rootView = rootView;
    this.blogCoverImg = blogCoverImg;
    this.blogTitleTv = blogTitleTv;
    this.bottomBlogArea = bottomBlogArea;
    this.forYouTv = forYouTv;
    this.lockArea = lockArea;
    this.pb = pb;
    this.recyclerView = recyclerView;
    this.textPortion = textPortion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesBlogItemWithRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturesBlogItemWithRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params; inflating with attach set to false
    // keeps the return value the item root instead of parent. When attachToParent is true, the
    // caller must supply a non-null parent, because addView is invoked on it.
    View root = inflater.inflate(R.layout.features_blog_item_with_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesBlogItemWithRecyclerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each of the eight steps overwrites id before its lookup, so at a break id is the child being
    // searched. For example, if recyclerView is missing, the six lookups before it succeeded and
    // textPortion is skipped.
    missingId: {
      id = R.id.blogCoverImg;
      ShapeableImageView blogCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (blogCoverImg == null) {
        break missingId;
      }

      id = R.id.blogTitleTv;
      TextView blogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (blogTitleTv == null) {
        break missingId;
      }

      id = R.id.bottomBlogArea;
      ConstraintLayout bottomBlogArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlogArea == null) {
        break missingId;
      }

      id = R.id.forYouTv;
      TextView forYouTv = ViewBindings.findChildViewById(rootView, id);
      if (forYouTv == null) {
        break missingId;
      }

      id = R.id.lockArea;
      RelativeLayout lockArea = ViewBindings.findChildViewById(rootView, id);
      if (lockArea == null) {
        break missingId;
      }

      id = R.id.pb;
      LottieAnimationView pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById searches within rootView's child views, not the root itself, so an id
      // set only on the root LinearLayout would satisfy none of these lookups.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textPortion;
      LinearLayout textPortion = ViewBindings.findChildViewById(rootView, id);
      if (textPortion == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout surfaces as ClassCastException
      // only after every child lookup has passed.
      return new FeaturesBlogItemWithRecyclerBinding((LinearLayout) rootView, blogCoverImg,
          blogTitleTv, bottomBlogArea, forYouTv, lockArea, pb, recyclerView, textPortion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
