/*
 * Binds the period input layout, rooted in a RelativeLayout, to six typed child views: a frame
 * container, a cycle length text view, two arrow images, and back and next session buttons.
 * Inflation goes through the three-argument inflate, which inflates, optionally attaches and then
 * calls bind; bind also serves callers that already hold the root. Lookups happen once, in bind,
 * and the fields are final, so views swapped into the tree later are not seen by this object.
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

public final class FragmentPeriodInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout addLayout;

  @NonNull
  public final AppCompatButton backSessionBtn;

  @NonNull
  public final TextView cycleLengthInp;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final AppCompatButton nextSessionBtn;

  @NonNull
  public final ImageView prevBtn;

  /**
   * Only bind calls this, after each of the six lookups has returned a view.
   */
  private FragmentPeriodInputBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout addLayout, @NonNull AppCompatButton backSessionBtn,
      @NonNull TextView cycleLengthInp, @NonNull ImageView nextBtn,
      @NonNull AppCompatButton nextSessionBtn, @NonNull ImageView prevBtn) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.backSessionBtn = backSessionBtn;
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
  public static FragmentPeriodInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout params come only from
    // its own layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeriodInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_period_input, parent, false);
    // Attachment happens here rather than inside the inflater, after inflation has finished, and
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeriodInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step assigns id before its lookup, so on a break id already names the view that was not
    // found. The order here, addLayout first and prevBtn last, decides which id is reported when
    // more than one view is absent.
    missingId: {
      id = R.id.addLayout;
      FrameLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.backSessionBtn;
      AppCompatButton backSessionBtn = ViewBindings.findChildViewById(rootView, id);
      if (backSessionBtn == null) {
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

      // The root must be a RelativeLayout for this cast to hold.
      return new FragmentPeriodInputBinding((RelativeLayout) rootView, addLayout, backSessionBtn,
          cycleLengthInp, nextBtn, nextSessionBtn, prevBtn);
    }
    // The message carries the full resource name of the first missing view, for example one ending
    // in id/backSessionBtn when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
