/*
 * Binds the symptom_calendar_layout layout and exposes its card, date and day text views, date
 * background and indicator icon as fields. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the five children in a fixed order and throws a NullPointerException
 * naming the first one that is absent. bind can also wrap a root that was inflated elsewhere.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class SymptomCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout dateTvBg;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final ImageView indicatorIcon;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private SymptomCalendarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull TextView dateTv, @NonNull LinearLayout dateTvBg,
      @NonNull TextView dayTv, @NonNull ImageView indicatorIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dateTv = dateTv;
    this.dateTvBg = dateTvBg;
    this.dayTv = dayTv;
    this.indicatorIcon = indicatorIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymptomCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymptomCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the layout root, not the parent, is returned and bound,
    // while a non-null parent still supplies layout params. attachToParent true needs a non-null
    // parent for the manual addView.
    View root = inflater.inflate(R.layout.symptom_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymptomCalendarLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.dateTvBg;
      LinearLayout dateTvBg = ViewBindings.findChildViewById(rootView, id);
      if (dateTvBg == null) {
        break missingId;
      }

      id = R.id.dayTv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.indicatorIcon;
      ImageView indicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SymptomCalendarLayoutBinding((LinearLayout) rootView, cardView, dateTv, dateTvBg,
          dayTv, indicatorIcon);
    }
    // Only the first missing view is reported: if dateTv is absent, id is R.id.dateTv and the
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
