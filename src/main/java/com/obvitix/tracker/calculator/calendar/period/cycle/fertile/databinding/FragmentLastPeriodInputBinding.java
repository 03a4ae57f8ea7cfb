/*
 * Binds the fragment_last_period_input layout: a RelativeLayout root holding an ad frame, two
 * AppCompatButtons, a CalendarView from the applandeo material calendar library and a ProgressBar.
 * inflate creates the tree and calls bind. bind resolves the five ids in field order and either
 * returns a binding holding all of them or throws a NullPointerException naming the first missing
 * id.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class FragmentLastPeriodInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final AppCompatButton backSessionBtn;

  /**
   * This is com.applandeo.materialcalendarview.CalendarView, not android.widget.CalendarView, so
   * its date API is that library's, not the platform widget's.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppCompatButton getStartedBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * backSessionBtn and getStartedBtn are both AppCompatButton, so swapping them in this call
   * compiles without complaint and binds each field to the other view.
   */
  private FragmentLastPeriodInputBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull AppCompatButton backSessionBtn,
      @NonNull CalendarView calendarView, @NonNull AppCompatButton getStartedBtn,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.backSessionBtn = backSessionBtn;
    this.calendarView = calendarView;
    this.getStartedBtn = getStartedBtn;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastPeriodInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a non-null parent, the root is appended after parent's existing
   * children by addView.
   */
  @NonNull
  public static FragmentLastPeriodInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_last_period_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastPeriodInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is adLayout, backSessionBtn, calendarView, getStartedBtn, progressBar; each
    // null check breaks out with id still naming the view just searched.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.backSessionBtn;
      AppCompatButton backSessionBtn = ViewBindings.findChildViewById(rootView, id);
      if (backSessionBtn == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.getStartedBtn;
      AppCompatButton getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is why every field can be
      // marked NonNull.
      return new FragmentLastPeriodInputBinding((RelativeLayout) rootView, adLayout, backSessionBtn,
          calendarView, getStartedBtn, progressBar);
    }
    // For example, if calendarView is absent, the first two lookups succeed, id ends at
    // R.id.calendarView, and the message ends with id/calendarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
