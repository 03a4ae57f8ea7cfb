/*
 * Binds the activity_theme_selection layout, whose RelativeLayout root holds an apply-theme row,
 * back and background images, a progress bar, a premium image, a ViewPager2 slider and a framework
 * Toolbar. Both inflate methods inflate the layout detached, optionally add it to the given
 * parent, then hand the root to bind. bind looks up seven children by id in a fixed order and
 * stops at the first missing one, throwing a NullPointerException that names it. The eighth field,
 * main, is the root itself rather than a looked-up child.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class ActivityThemeSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout applyThemeBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bgImg;

  /**
   * Same object as rootView; it is public, while rootView is reachable only through getRoot.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ImageView premiumImg;

  @NonNull
  public final ViewPager2 themeSlider;

  @NonNull
  public final Toolbar toolbar;

  private ActivityThemeSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applyThemeBtn, @NonNull ImageView backBtn, @NonNull ImageView bgImg,
      @NonNull RelativeLayout main, @NonNull ProgressBar pb, @NonNull ImageView premiumImg,
      @NonNull ViewPager2 themeSlider, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.applyThemeBtn = applyThemeBtn;
    this.backBtn = backBtn;
    this.bgImg = bgImg;
    this.main = main;
    this.pb = pb;
    this.premiumImg = premiumImg;
    this.themeSlider = themeSlider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a non-null parent still
    // lends it layout params.
    View root = inflater.inflate(R.layout.activity_theme_selection, parent, false);
    // Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the most recent lookup so that, after an early break, the code below reports the
    // view that was not found; e.g. if applyThemeBtn, backBtn and bgImg exist but pb does not, id
    // is R.id.pb when control leaves the block.
    missingId: {
      id = R.id.applyThemeBtn;
      LinearLayout applyThemeBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyThemeBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      // The root is taken as main without a lookup, so main never triggers the missing-id path; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.premiumImg;
      ImageView premiumImg = ViewBindings.findChildViewById(rootView, id);
      if (premiumImg == null) {
        break missingId;
      }

      id = R.id.themeSlider;
      ViewPager2 themeSlider = ViewBindings.findChildViewById(rootView, id);
      if (themeSlider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is typed as android.widget.Toolbar, so a view of an unrelated class under this
      // id would fail the cast when assigned.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityThemeSelectionBinding((RelativeLayout) rootView, applyThemeBtn, backBtn,
          bgImg, main, pb, premiumImg, themeSlider, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
