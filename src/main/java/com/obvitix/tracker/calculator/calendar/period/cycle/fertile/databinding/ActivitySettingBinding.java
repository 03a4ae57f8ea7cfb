/*
 * Binds the settings screen's layout, exposing seventeen required child views of a RelativeLayout
 * root. They are four TextViews, two ImageViews, a FrameLayout, a LottieAnimationView and nine
 * LinearLayout rows. inflate builds the layout and hands it to bind. bind finds the children one
 * by one in declaration order and builds the binding only when all exist; otherwise it throws with
 * the first missing id's resource name. No text or click handling is set here: the fields are only
 * references for the caller to fill and wire.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bgImg;

  /**
   * Only the TextView is bound; the value it shows is set elsewhere, so the binding carries no
   * cycle data itself.
   */
  @NonNull
  public final TextView cycleLengthTv;

  /**
   * Entries named as buttons are LinearLayouts, so listeners attach to the whole row and no Button
   * API is available on them.
   */
  @NonNull
  public final LinearLayout feedbackBtn;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final TextView lutealPhaseTv;

  @NonNull
  public final LinearLayout passcodeBtn;

  @NonNull
  public final TextView periodLengthTv;

  /**
   * Typed as LottieAnimationView, so the layout must declare this id with that class or a
   * subclass. A different widget under this id is still found, but it fails with
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final LottieAnimationView premiumBtn;

  @NonNull
  public final LinearLayout privacyPolicyBtn;

  @NonNull
  public final LinearLayout rateUsBtn;

  @NonNull
  public final LinearLayout recalculateBtn;

  @NonNull
  public final LinearLayout reminderBtn;

  @NonNull
  public final LinearLayout shareUsBtn;

  @NonNull
  public final LinearLayout themesSetting;

  @NonNull
  public final LinearLayout upgradeToProBtn;

  /**
   * Private; bind is the only caller and passes only views it has confirmed are present.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView backBtn, @NonNull ImageView bgImg,
      @NonNull TextView cycleLengthTv, @NonNull LinearLayout feedbackBtn,
      @NonNull TextView headingTv, @NonNull TextView lutealPhaseTv,
      @NonNull LinearLayout passcodeBtn, @NonNull TextView periodLengthTv,
      @NonNull LottieAnimationView premiumBtn, @NonNull LinearLayout privacyPolicyBtn,
      @NonNull LinearLayout rateUsBtn, @NonNull LinearLayout recalculateBtn,
      @NonNull LinearLayout reminderBtn, @NonNull LinearLayout shareUsBtn,
      @NonNull LinearLayout themesSetting, @NonNull LinearLayout upgradeToProBtn) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backBtn = backBtn;
    this.bgImg = bgImg;
    this.cycleLengthTv = cycleLengthTv;
    this.feedbackBtn = feedbackBtn;
    this.headingTv = headingTv;
    this.lutealPhaseTv = lutealPhaseTv;
    this.passcodeBtn = passcodeBtn;
    this.periodLengthTv = periodLengthTv;
    this.premiumBtn = premiumBtn;
    this.privacyPolicyBtn = privacyPolicyBtn;
    this.rateUsBtn = rateUsBtn;
    this.recalculateBtn = recalculateBtn;
    this.reminderBtn = reminderBtn;
    this.shareUsBtn = shareUsBtn;
    this.themesSetting = themesSetting;
    this.upgradeToProBtn = upgradeToProBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the root is added below only when asked, so parent
    // may be null only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exits normally only through the return. Every break carries the current id
    // out to the error path below.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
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

      id = R.id.cycleLengthTv;
      TextView cycleLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (cycleLengthTv == null) {
        break missingId;
      }

      id = R.id.feedbackBtn;
      LinearLayout feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.headingTv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.lutealPhaseTv;
      TextView lutealPhaseTv = ViewBindings.findChildViewById(rootView, id);
      if (lutealPhaseTv == null) {
        break missingId;
      }

      id = R.id.passcodeBtn;
      LinearLayout passcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (passcodeBtn == null) {
        break missingId;
      }

      id = R.id.periodLengthTv;
      TextView periodLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (periodLengthTv == null) {
        break missingId;
      }

      id = R.id.premiumBtn;
      LottieAnimationView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.privacyPolicyBtn;
      LinearLayout privacyPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyBtn == null) {
        break missingId;
      }

      id = R.id.rateUsBtn;
      LinearLayout rateUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateUsBtn == null) {
        break missingId;
      }

      id = R.id.recalculateBtn;
      LinearLayout recalculateBtn = ViewBindings.findChildViewById(rootView, id);
      if (recalculateBtn == null) {
        break missingId;
      }

      id = R.id.reminderBtn;
      LinearLayout reminderBtn = ViewBindings.findChildViewById(rootView, id);
      if (reminderBtn == null) {
        break missingId;
      }

      id = R.id.shareUsBtn;
      LinearLayout shareUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareUsBtn == null) {
        break missingId;
      }

      id = R.id.themesSetting;
      LinearLayout themesSetting = ViewBindings.findChildViewById(rootView, id);
      if (themesSetting == null) {
        break missingId;
      }

      id = R.id.upgradeToProBtn;
      LinearLayout upgradeToProBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToProBtn == null) {
        break missingId;
      }

      // All seventeen lookups have succeeded here. The root cast is the only remaining failure
      // point and throws ClassCastException for a top view that is not a RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, adContainer, backBtn, bgImg,
          cycleLengthTv, feedbackBtn, headingTv, lutealPhaseTv, passcodeBtn, periodLengthTv,
          premiumBtn, privacyPolicyBtn, rateUsBtn, recalculateBtn, reminderBtn, shareUsBtn,
          themesSetting, upgradeToProBtn);
    }
    // Converting the id to its package:type/entry name makes the exception point at the layout
    // entry to fix. For example, it names the app package followed by :id/upgradeToProBtn when
    // that row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
