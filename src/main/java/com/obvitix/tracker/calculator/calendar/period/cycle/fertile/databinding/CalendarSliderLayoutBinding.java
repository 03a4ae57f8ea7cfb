/*
 * Binds calendar_slider_layout, a CardView whose children include a date text, its LinearLayout
 * background and a day text. The inflate overloads inflate the layout detached, attach it when
 * asked, then call bind. bind looks up the three children and throws a NullPointerException naming
 * the first missing id. cardView is the root itself, so it is set without a lookup, and the
 * binding holds the same CardView twice: once public and once behind getRoot.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class CalendarSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout dateTvBg;

  @NonNull
  public final TextView dayTv;

  private CalendarSliderLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView dateTv, @NonNull LinearLayout dateTvBg, @NonNull TextView dayTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dateTv = dateTv;
    this.dateTvBg = dateTvBg;
    this.dayTv = dayTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a non-null parent only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.calendar_slider_layout, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSliderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup so that, after a break, it holds the id of the view not
    // found; e.g. R.id.dayTv when the date text and its background exist but the day text does
    // not.
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing-view check.
      CardView cardView = (CardView) rootView;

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

      return new CalendarSliderLayoutBinding((CardView) rootView, cardView, dateTv, dateTvBg,
          dayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
