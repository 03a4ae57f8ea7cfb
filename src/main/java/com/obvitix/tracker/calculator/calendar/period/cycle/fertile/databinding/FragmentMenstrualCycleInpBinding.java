/*
 * Binds the menstrual cycle input layout, rooted in a RelativeLayout, to typed references for five
 * child views: a frame container, a cycle length text view, two arrow images and nextSessionBtn.
 * Both inflate overloads create the root and hand it to bind. bind checks every id before the
 * private constructor runs, so a returned instance never holds a null view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class FragmentMenstrualCycleInpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TextView cycleLengthInp;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final AppCompatButton nextSessionBtn;

  @NonNull
  public final ImageView prevBtn;

  private FragmentMenstrualCycleInpBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull TextView cycleLengthInp, @NonNull ImageView nextBtn,
      @NonNull AppCompatButton nextSessionBtn, @NonNull ImageView prevBtn) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.cycleLengthInp = cycleLengthInp;
    this.nextBtn = nextBtn;
    this.nextSessionBtn = nextSessionBtn;
    this.prevBtn = prevBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenstrualCycleInpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the returned root is
    // detached and left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenstrualCycleInpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment false lets the parent supply the root's layout params
    // without the inflater adding the root itself.
    View root = inflater.inflate(R.layout.fragment_menstrual_cycle_inp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenstrualCycleInpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The block exits at the first lookup that returns null, leaving that view's id in id. If all
    // five lookups succeed, the return inside the block skips the error code below.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.cycleLengthInp;
      TextView cycleLengthInp = ViewBindings.findChildViewById(rootView, id);
      if (cycleLengthInp == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nextSessionBtn;
      AppCompatButton nextSessionBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextSessionBtn == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      ImageView prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's root to be that type; bind on any other
      // view fails here even when every child was found.
      return new FragmentMenstrualCycleInpBinding((RelativeLayout) rootView, adLayout, cycleLengthInp,
          nextBtn, nextSessionBtn, prevBtn);
    }
    // Only reached through a break, so id is the first missing one. For example, it is
    // R.id.nextBtn when adLayout and cycleLengthInp exist but nextBtn does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
