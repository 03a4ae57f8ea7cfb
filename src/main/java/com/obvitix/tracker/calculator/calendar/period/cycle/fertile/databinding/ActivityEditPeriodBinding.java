/*
 * Wraps a view tree from the edit period layout and keeps six child views, among them an ad
 * container, a progress bar and save and cancel buttons, in final fields. inflate creates the tree
 * and hands it to bind, which can also be called directly on an existing tree. bind looks the
 * views up in alphabetical ID order and either returns a full binding or throws when a required
 * view is missing.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

/**
 * Binding for activity_edit_period: a RelativeLayout root holding the applandeo one-day picker
 * and five other required views.
 */
public final class ActivityEditPeriodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton saveBtn;

  private ActivityEditPeriodBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull ImageView backBtn,
      @NonNull CalendarView calendarView, @NonNull AppCompatButton cancelBtn,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton saveBtn) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.backBtn = backBtn;
    this.calendarView = calendarView;
    this.cancelBtn = cancelBtn;
    this.progressBar = progressBar;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters be applied, while false defers attaching; a true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_edit_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPeriodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only the first missing view in lookup order is reported. For example, if both progressBar
    // and saveBtn are absent, the block exits at progressBar and the message names only that one.
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The type here is the applandeo CalendarView from the imports, not
      // android.widget.CalendarView; the assignment casts the looked-up view, so a view of another
      // class carrying this ID throws ClassCastException.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has already succeeded.
      return new ActivityEditPeriodBinding((RelativeLayout) rootView, adContainerView, backBtn,
          calendarView, cancelBtn, progressBar, saveBtn);
    }
    // id still holds the ID whose lookup failed, since each break comes right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
