/*
 * Holds typed references into the feature_recycler_item layout: two TextViews and two RecyclerView
 * children under a LinearLayout root. inflate creates the tree, optionally under a parent, and
 * passes the root to bind. bind can also be called on a view that is already inflated. bind checks
 * the four children in a fixed order and stops at the first one that is absent, so at most one
 * missing id is reported per call.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class FeatureRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryBlogsRecycler;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final TextView headingTvRecommended;

  @NonNull
  public final RecyclerView recommendedRecycler;

  private FeatureRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryBlogsRecycler, @NonNull TextView categoryNameTv,
      @NonNull TextView headingTvRecommended, @NonNull RecyclerView recommendedRecycler) {
    this.rootView = rootView;
    this.categoryBlogsRecycler = categoryBlogsRecycler;
    this.categoryNameTv = categoryNameTv;
    this.headingTvRecommended = headingTvRecommended;
    this.recommendedRecycler = recommendedRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root produce no layout params for the
    // returned view until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.categoryBlogsRecycler;
      // findChildViewById infers RecyclerView from the assignment. A view with this id but of
      // another class fails with ClassCastException here rather than reaching the null check.
      RecyclerView categoryBlogsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryBlogsRecycler == null) {
        break missingId;
      }

      id = R.id.categoryNameTv;
      TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.headingTvRecommended;
      TextView headingTvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (headingTvRecommended == null) {
        break missingId;
      }

      id = R.id.recommendedRecycler;
      RecyclerView recommendedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRecycler == null) {
        break missingId;
      }

      return new FeatureRecyclerItemBinding((LinearLayout) rootView, categoryBlogsRecycler,
          categoryNameTv, headingTvRecommended, recommendedRecycler);
    }
    // Here id holds the first id that was not found, and getResourceName turns it into a
    // package:id/entry string for the message. For example, if headingTvRecommended is absent, the
    // two children before it were found, the message names it, and recommendedRecycler is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
