/*
 * Binds the views of the activity_add_password layout to typed fields. inflate builds the layout
 * and passes its root to bind. bind looks up each required child by ID and constructs the binding,
 * or throws NullPointerException naming the first ID it could not find. mainActivity is the root
 * view itself, not a separate child.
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

public final class ActivityAddPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout inputArea;

  @NonNull
  public final RelativeLayout mainActivity;

  @NonNull
  public final PatternLockView patternLockView;

  private ActivityAddPasswordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImg,
      @NonNull TextView headingTv, @NonNull LinearLayout inputArea,
      @NonNull RelativeLayout mainActivity, @NonNull PatternLockView patternLockView) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.headingTv = headingTv;
    this.inputArea = inputArea;
    this.mainActivity = mainActivity;
    this.patternLockView = patternLockView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so the parent's layout params still apply, then it is
   * added manually. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup break out with id still holding the failing ID. That
   * ID becomes the resource name in the exception. The order of the checks decides which missing
   * view is reported first.
   */
  @NonNull
  public static ActivityAddPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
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

      // The root carries the mainActivity ID, so it is cast rather than looked up. A root that is
      // not a RelativeLayout throws ClassCastException.
      RelativeLayout mainActivity = (RelativeLayout) rootView;

      id = R.id.patternLockView;
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      return new ActivityAddPasswordBinding((RelativeLayout) rootView, bgImg, headingTv, inputArea,
          mainActivity, patternLockView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
