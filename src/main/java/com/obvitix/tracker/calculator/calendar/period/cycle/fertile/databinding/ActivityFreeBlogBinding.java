/*
 * Wraps a view tree from the free blog layout and keeps nine child views in final fields: two ad
 * FrameLayouts, back and like ImageViews, the blog image, the two body TextViews and two
 * RecyclerViews. Both inflate overloads end in bind, which may also be given an existing tree.
 * bind looks each view up in alphabetical ID order and either returns a binding with every field
 * set or throws a NullPointerException naming the first view that is absent.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

/**
 * Binding for activity_free_blog. The body is shown in two parts, blogBodyTv1 and blogBodyTv2,
 * with adContainer between them.
 */
public final class ActivityFreeBlogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adContainerBottom;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView blogBodyTv1;

  @NonNull
  public final TextView blogBodyTv2;

  @NonNull
  public final ImageView blogImg;

  @NonNull
  public final RecyclerView featuredBlogsRecycler;

  @NonNull
  public final RecyclerView generalBlogsRecycler;

  @NonNull
  public final ImageView likeButton;

  private ActivityFreeBlogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout adContainerBottom,
      @NonNull ImageView backButton, @NonNull TextView blogBodyTv1,
      @NonNull TextView blogBodyTv2, @NonNull ImageView blogImg,
      @NonNull RecyclerView featuredBlogsRecycler, @NonNull RecyclerView generalBlogsRecycler,
      @NonNull ImageView likeButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerBottom = adContainerBottom;
    this.backButton = backButton;
    this.blogBodyTv1 = blogBodyTv1;
    this.blogBodyTv2 = blogBodyTv2;
    this.blogImg = blogImg;
    this.featuredBlogsRecycler = featuredBlogsRecycler;
    this.generalBlogsRecycler = generalBlogsRecycler;
    this.likeButton = likeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so a true value needs a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_free_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeBlogBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can still read the ID of the lookup that
    // failed.
    int id;
    // Any break skips the return at the end of the block and falls through to the throw, so
    // reaching the code after the block always means a view was missing.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adContainerBottom;
      FrameLayout adContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (adContainerBottom == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blogBodyTv1;
      TextView blogBodyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (blogBodyTv1 == null) {
        break missingId;
      }

      id = R.id.blogBodyTv2;
      TextView blogBodyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (blogBodyTv2 == null) {
        break missingId;
      }

      id = R.id.blogImg;
      ImageView blogImg = ViewBindings.findChildViewById(rootView, id);
      if (blogImg == null) {
        break missingId;
      }

      id = R.id.featuredBlogsRecycler;
      // Only the RecyclerView instances are bound here; no adapter or layout manager is set on
      // either list by this class.
      RecyclerView featuredBlogsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuredBlogsRecycler == null) {
        break missingId;
      }

      id = R.id.generalBlogsRecycler;
      RecyclerView generalBlogsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (generalBlogsRecycler == null) {
        break missingId;
      }

      id = R.id.likeButton;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups succeed; a root of any
      // other type throws ClassCastException here.
      return new ActivityFreeBlogBinding((RelativeLayout) rootView, adContainer, adContainerBottom,
          backButton, blogBodyTv1, blogBodyTv2, blogImg, featuredBlogsRecycler,
          generalBlogsRecycler, likeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so every binding that callers receive has all fields
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
