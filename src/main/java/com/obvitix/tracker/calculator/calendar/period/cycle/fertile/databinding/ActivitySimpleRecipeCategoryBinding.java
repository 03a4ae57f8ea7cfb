/*
 * Holds typed references to the views of the activity_simple_recipe_category layout: a back button
 * image, a recipe RecyclerView, a title text and a toolbar row, all under a LinearLayout root.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or pass an already inflated root straight to bind. bind resolves each child by resource id
 * in field order and throws a NullPointerException naming the first id it cannot find, so a
 * constructed instance has all four views set.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class ActivitySimpleRecipeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView recipeRecycler;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout toolbar;

  private ActivitySimpleRecipeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull RecyclerView recipeRecycler,
      @NonNull TextView titleTv, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.recipeRecycler = recipeRecycler;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_simple_recipe_category, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleRecipeCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the last lookup, so when a lookup fails and the block is left
    // early, the code after it knows which view was missing; e.g. if backBtn is found but
    // recipeRecycler is not, id is still R.id.recipeRecycler and the message names that resource.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.recipeRecycler;
      RecyclerView recipeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recipeRecycler == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySimpleRecipeCategoryBinding((LinearLayout) rootView, backBtn,
          recipeRecycler, titleTv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
