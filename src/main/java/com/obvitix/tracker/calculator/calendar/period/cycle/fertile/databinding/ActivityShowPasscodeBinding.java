/*
 * Binds the passcode screen's layout, exposing a PatternLockView, two ImageViews, three TextViews,
 * a LinearLayout and the root itself as typed fields. inflate produces the layout and passes it to
 * bind. bind looks up the seven children in order and builds the binding only if each is present;
 * otherwise it throws with the missing id's name. Unlike the other fields, mainActivity is not
 * searched for: it is the root view cast to RelativeLayout.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.itsxtt.patternlock.PatternLockView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class ActivityShowPasscodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView finger;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout inputArea;

  /**
   * Refers to the same object as rootView and getRoot, so changes made through either affect one
   * view.
   */
  @NonNull
  public final RelativeLayout mainActivity;

  @NonNull
  public final TextView matchingResultTv;

  @NonNull
  public final PatternLockView patternLockView;

  /**
   * Private; only bind constructs it, passing the root twice, as rootView and as mainActivity.
   */
  private ActivityShowPasscodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImg,
      @NonNull ImageView finger, @NonNull TextView forgotPasswordTv, @NonNull TextView headingTv,
      @NonNull LinearLayout inputArea, @NonNull RelativeLayout mainActivity,
      @NonNull TextView matchingResultTv, @NonNull PatternLockView patternLockView) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.finger = finger;
    this.forgotPasswordTv = forgotPasswordTv;
    this.headingTv = headingTv;
    this.inputArea = inputArea;
    this.mainActivity = mainActivity;
    this.matchingResultTv = matchingResultTv;
    this.patternLockView = patternLockView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented, unattached inflation; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent works only while attachToParent is false, since the add below dereferences it.
    View root = inflater.inflate(R.layout.activity_show_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPasscodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search lets a break hand the first missing view's id to the error
    // path after the block.
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.finger;
      ImageView finger = ViewBindings.findChildViewById(rootView, id);
      if (finger == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTv;
      TextView forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.headingTv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.inputArea;
      LinearLayout inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      // Cast here rather than looked up, so a top view that is not a RelativeLayout throws
      // ClassCastException at this point, before the remaining lookups run.
      RelativeLayout mainActivity = (RelativeLayout) rootView;

      id = R.id.matchingResultTv;
      TextView matchingResultTv = ViewBindings.findChildViewById(rootView, id);
      if (matchingResultTv == null) {
        break missingId;
      }

      id = R.id.patternLockView;
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed. The root cast repeats the one above and cannot
      // fail here.
      return new ActivityShowPasscodeBinding((RelativeLayout) rootView, bgImg, finger,
          forgotPasswordTv, headingTv, inputArea, mainActivity, matchingResultTv, patternLockView);
    }
    // The numeric id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
