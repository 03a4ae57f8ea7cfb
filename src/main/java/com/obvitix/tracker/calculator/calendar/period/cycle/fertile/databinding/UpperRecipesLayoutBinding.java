/*
 * Binds the upper_recipes_layout layout and exposes an indicators LinearLayout, a tag RecyclerView
 * and a ViewPager2 slider as fields. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up the three children in order and throws a NullPointerException naming the
 * first one that is absent. bind also wraps a root that was inflated elsewhere.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class UpperRecipesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout indicators;

  @NonNull
  public final RecyclerView recipesTagRecycler;

  @NonNull
  public final ViewPager2 slider;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private UpperRecipesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout indicators, @NonNull RecyclerView recipesTagRecycler,
      @NonNull ViewPager2 slider) {
    this.rootView = rootView;
    this.indicators = indicators;
    this.recipesTagRecycler = recipesTagRecycler;
    this.slider = slider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpperRecipesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpperRecipesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the layout root, not the parent, is returned and bound,
    // while a non-null parent still supplies layout params. attachToParent true needs a non-null
    // parent for the manual addView.
    View root = inflater.inflate(R.layout.upper_recipes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpperRecipesLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.indicators;
      LinearLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.recipesTagRecycler;
      RecyclerView recipesTagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recipesTagRecycler == null) {
        break missingId;
      }

      id = R.id.slider;
      ViewPager2 slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UpperRecipesLayoutBinding((LinearLayout) rootView, indicators, recipesTagRecycler,
          slider);
    }
    // For example, a missing slider leaves id at R.id.slider after indicators and
    // recipesTagRecycler were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
