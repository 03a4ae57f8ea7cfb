/*
 * Binds the views of the activity_fwreminder layout to typed fields, so callers need no
 * findViewById or casts. Both inflate methods build the view tree and pass it to bind. bind looks
 * up each required view under the root and throws a NullPointerException naming the first missing
 * ID; if all are found, it builds the binding through the private constructor. The layout root
 * must be a RelativeLayout: bind casts it and also exposes it again as mainActivity.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

/**
 * Holds a reference to every view with an ID in the activity_fwreminder layout. bind sets every
 * field once, and none is null afterwards.
 */
public final class ActivityFwreminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its name, this field is a RelativeLayout; the text input is nameet, whose declared
   * type is android.widget.EditText.
   */
  @NonNull
  public final RelativeLayout EditText;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView fdname;

  @NonNull
  public final RelativeLayout mainActivity;

  @NonNull
  public final EditText nameet;

  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final TextView setTime;

  @NonNull
  public final RelativeLayout showTimePicker;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView time;

  /**
   * Arguments are positional and several share a type (four TextViews, three RelativeLayouts, two
   * ImageViews), so swapping two in the call from bind would still compile but wire the wrong
   * views.
   */
  private ActivityFwreminderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout EditText, @NonNull FrameLayout adContainer, @NonNull ImageView back,
      @NonNull ImageView bgImg, @NonNull TextView content, @NonNull TextView fdname,
      @NonNull RelativeLayout mainActivity, @NonNull EditText nameet,
      @NonNull AppCompatButton save, @NonNull TextView setTime,
      @NonNull RelativeLayout showTimePicker, @NonNull Spinner spinner, @NonNull TextView time) {
    this.rootView = rootView;
    this.EditText = EditText;
    this.adContainer = adContainer;
    this.back = back;
    this.bgImg = bgImg;
    this.content = content;
    this.fdname = fdname;
    this.mainActivity = mainActivity;
    this.nameet = nameet;
    this.save = save;
    this.setTime = setTime;
    this.showTimePicker = showTimePicker;
    this.spinner = spinner;
    this.time = time;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFwreminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFwreminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view to it; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_fwreminder, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly; the one-argument inflate avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFwreminderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the throw below while id still holds the failing ID. For example, if back is
    // absent, id equals R.id.back, and EditText and adContainer were already found.
    missingId: {
      id = R.id.EditText;
      // findChildViewById searches each child's subtree in order and returns the first match, so
      // if an ID repeats, the view under the earliest child wins; a rootView that is not a
      // ViewGroup finds nothing and fails here.
      RelativeLayout EditText = ViewBindings.findChildViewById(rootView, id);
      if (EditText == null) {
        break missingId;
      }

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

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fdname;
      TextView fdname = ViewBindings.findChildViewById(rootView, id);
      if (fdname == null) {
        break missingId;
      }

      // Not looked up, because the search covers only views below rootView; the cast throws
      // ClassCastException when the layout root is not a RelativeLayout.
      RelativeLayout mainActivity = (RelativeLayout) rootView;

      id = R.id.nameet;
      EditText nameet = ViewBindings.findChildViewById(rootView, id);
      if (nameet == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.setTime;
      TextView setTime = ViewBindings.findChildViewById(rootView, id);
      if (setTime == null) {
        break missingId;
      }

      id = R.id.showTimePicker;
      RelativeLayout showTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (showTimePicker == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ActivityFwreminderBinding((RelativeLayout) rootView, EditText, adContainer, back,
          bgImg, content, fdname, mainActivity, nameet, save, setTime, showTimePicker, spinner,
          time);
    }
    // Reached only through a break; converts the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
