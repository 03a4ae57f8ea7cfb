/*
 * Binds the reminders screen's layout, handing out a FrameLayout, two ImageViews, three
 * LinearLayouts and three SwitchCompat toggles found under a RelativeLayout root. inflate creates
 * the layout and passes it to bind. bind checks all nine children in declaration order and builds
 * an instance only if all are present; otherwise it throws, naming the first absent id.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class ActivitySetRemindersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final LinearLayout fertile;

  /**
   * Each row layout and its switch are separate fields. Nothing here links a row to its switch, so
   * any click or checked-state wiring belongs to the caller.
   */
  @NonNull
  public final SwitchCompat fertileswitch;

  @NonNull
  public final SwitchCompat ovualtionswitch;

  @NonNull
  public final LinearLayout ovulation;

  @NonNull
  public final LinearLayout period;

  @NonNull
  public final SwitchCompat periodswitch;

  /**
   * Stores the views bind already checked; it is private so no caller can build a binding with
   * null fields.
   */
  private ActivitySetRemindersBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView back, @NonNull ImageView bgImg,
      @NonNull LinearLayout fertile, @NonNull SwitchCompat fertileswitch,
      @NonNull SwitchCompat ovualtionswitch, @NonNull LinearLayout ovulation,
      @NonNull LinearLayout period, @NonNull SwitchCompat periodswitch) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.back = back;
    this.bgImg = bgImg;
    this.fertile = fertile;
    this.fertileswitch = fertileswitch;
    this.ovualtionswitch = ovualtionswitch;
    this.ovulation = ovulation;
    this.period = period;
    this.periodswitch = periodswitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root below, so a null parent is accepted only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_set_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRemindersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, which lets the code after this block report which view
    // was missing.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.fertile;
      LinearLayout fertile = ViewBindings.findChildViewById(rootView, id);
      if (fertile == null) {
        break missingId;
      }

      id = R.id.fertileswitch;
      SwitchCompat fertileswitch = ViewBindings.findChildViewById(rootView, id);
      if (fertileswitch == null) {
        break missingId;
      }

      // The lookup uses R.id.ovualtionswitch, spelled exactly as the field, so the layout entry
      // and this name must stay in step.
      id = R.id.ovualtionswitch;
      SwitchCompat ovualtionswitch = ViewBindings.findChildViewById(rootView, id);
      if (ovualtionswitch == null) {
        break missingId;
      }

      id = R.id.ovulation;
      LinearLayout ovulation = ViewBindings.findChildViewById(rootView, id);
      if (ovulation == null) {
        break missingId;
      }

      id = R.id.period;
      LinearLayout period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.periodswitch;
      SwitchCompat periodswitch = ViewBindings.findChildViewById(rootView, id);
      if (periodswitch == null) {
        break missingId;
      }

      // Only reached after all nine lookups found a view. The root cast can still throw
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivitySetRemindersBinding((RelativeLayout) rootView, adContainer, back, bgImg,
          fertile, fertileswitch, ovualtionswitch, ovulation, period, periodswitch);
    }
    // The numeric id is turned into its resource name so the message shows a readable id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
