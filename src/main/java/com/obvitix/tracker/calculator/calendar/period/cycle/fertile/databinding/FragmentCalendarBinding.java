/*
 * Binds the fragment_calendar layout, rooted at a RelativeLayout, to twelve typed children. These
 * include a library CalendarView, five TextViews, three ImageViews, two AppCompatButtons and a
 * LottieAnimationView. inflate builds the tree, optionally adds it to a parent, and passes the
 * root to bind. bind looks up the twelve children in a fixed order, each step recording its id
 * first so a failure can name it. It constructs the holder only after all twelve are found. The
 * fields are public and final; the only other state is the root, which getRoot returns.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.haibin.calendarview.CalendarView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the imported com.haibin CalendarView, not android.widget.CalendarView. The view with
   * this id in the layout must be of that class, or bind fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView chancesTv;

  @NonNull
  public final TextView currentDateTv;

  @NonNull
  public final TextView currentDayTv;

  @NonNull
  public final ImageView drawerImg;

  @NonNull
  public final AppCompatButton editPeriodBtn;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final ImageView nextBtn;

  /**
   * Typed as LottieAnimationView, so the view with the premiumBtn id must be of that class and not
   * a plain button.
   */
  @NonNull
  public final LottieAnimationView premiumBtn;

  @NonNull
  public final ImageView prevBtn;

  @NonNull
  public final AppCompatButton reminderBtn;

  @NonNull
  public final TextView topCurrentDateTv;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is not null.
   */
  private FragmentCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView chancesTv,
      @NonNull TextView currentDateTv, @NonNull TextView currentDayTv, @NonNull ImageView drawerImg,
      @NonNull AppCompatButton editPeriodBtn, @NonNull TextView headingTv,
      @NonNull ImageView nextBtn, @NonNull LottieAnimationView premiumBtn,
      @NonNull ImageView prevBtn, @NonNull AppCompatButton reminderBtn,
      @NonNull TextView topCurrentDateTv) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.chancesTv = chancesTv;
    this.currentDateTv = currentDateTv;
    this.currentDayTv = currentDayTv;
    this.drawerImg = drawerImg;
    this.editPeriodBtn = editPeriodBtn;
    this.headingTv = headingTv;
    this.nextBtn = nextBtn;
    this.premiumBtn = premiumBtn;
    this.prevBtn = prevBtn;
    this.reminderBtn = reminderBtn;
    this.topCurrentDateTv = topCurrentDateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params, keeping the return value the fragment root.
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // For example, if drawerImg is missing, the four lookups before it succeeded, id holds the
    // drawerImg id at the break, and the seven lookups after it never run.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.chancesTv;
      TextView chancesTv = ViewBindings.findChildViewById(rootView, id);
      if (chancesTv == null) {
        break missingId;
      }

      id = R.id.currentDateTv;
      TextView currentDateTv = ViewBindings.findChildViewById(rootView, id);
      if (currentDateTv == null) {
        break missingId;
      }

      id = R.id.currentDayTv;
      TextView currentDayTv = ViewBindings.findChildViewById(rootView, id);
      if (currentDayTv == null) {
        break missingId;
      }

      id = R.id.drawerImg;
      ImageView drawerImg = ViewBindings.findChildViewById(rootView, id);
      if (drawerImg == null) {
        break missingId;
      }

      id = R.id.editPeriodBtn;
      // The cast to AppCompatButton happens at this assignment, so a plain Button with this id
      // throws ClassCastException before the null check.
      AppCompatButton editPeriodBtn = ViewBindings.findChildViewById(rootView, id);
      if (editPeriodBtn == null) {
        break missingId;
      }

      id = R.id.headingTv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.premiumBtn;
      LottieAnimationView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      ImageView prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.reminderBtn;
      AppCompatButton reminderBtn = ViewBindings.findChildViewById(rootView, id);
      if (reminderBtn == null) {
        break missingId;
      }

      id = R.id.topCurrentDateTv;
      TextView topCurrentDateTv = ViewBindings.findChildViewById(rootView, id);
      if (topCurrentDateTv == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, so a root of another class is detected only
      // after all twelve children were found.
      return new FragmentCalendarBinding((RelativeLayout) rootView, calendarView, chancesTv,
          currentDateTv, currentDayTv, drawerImg, editPeriodBtn, headingTv, nextBtn, premiumBtn,
          prevBtn, reminderBtn, topCurrentDateTv);
    }
    // id holds the lookup that failed; getResourceName gives its package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
