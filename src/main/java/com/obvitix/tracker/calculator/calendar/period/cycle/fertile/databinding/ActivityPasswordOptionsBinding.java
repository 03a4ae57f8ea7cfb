/*
 * Gives typed, non-null access to every view in the activity_password_options layout, so callers
 * need no lookups of their own. Both inflate overloads end in bind, and a caller holding an
 * already inflated root can call bind directly. bind finds each required child by ID and throws as
 * soon as one is missing. Otherwise it hands all views to the private constructor in one call.
 * Instances never change after that, and each field refers to a view inside the tree under
 * rootView or to rootView itself.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

/**
 * Only bind calls the private constructor, and bind null-checks each lookup first, so no field of
 * a constructed instance is null.
 */
public final class ActivityPasswordOptionsBinding implements ViewBinding {
  /**
   * The inflated layout root; parentLayout refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView SecondCard;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView biometericimg;

  @NonNull
  public final TextView biometric;

  @NonNull
  public final LinearLayout changePasswordOption;

  @NonNull
  public final TextView changepas;

  @NonNull
  public final TextView enablePas;

  @NonNull
  public final LinearLayout fingerprintCard;

  @NonNull
  public final SwitchCompat fingerprintswitch;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView fourthCard;

  @NonNull
  public final ImageView keyImg;

  @NonNull
  public final ImageView lockImg;

  /**
   * Not found by ID: bind fills it by casting the root itself, so it is always the same view as
   * rootView.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final SwitchCompat passwordSwitch;

  @NonNull
  public final ImageView patternImg;

  @NonNull
  public final TextView setSecurity;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final TextView titleToolbarTv;

  /**
   * Reachable only from bind; the argument order must match the call at the end of bind, because
   * several adjacent parameters share a type and a swap would still compile.
   */
  private ActivityPasswordOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView SecondCard, @NonNull FrameLayout adContainer, @NonNull ImageView backArrow,
      @NonNull ImageView bgImg, @NonNull ImageView biometericimg, @NonNull TextView biometric,
      @NonNull LinearLayout changePasswordOption, @NonNull TextView changepas,
      @NonNull TextView enablePas, @NonNull LinearLayout fingerprintCard,
      @NonNull SwitchCompat fingerprintswitch, @NonNull CardView firstCard,
      @NonNull CardView fourthCard, @NonNull ImageView keyImg, @NonNull ImageView lockImg,
      @NonNull RelativeLayout parentLayout, @NonNull SwitchCompat passwordSwitch,
      @NonNull ImageView patternImg, @NonNull TextView setSecurity, @NonNull CardView thirdCard,
      @NonNull TextView titleToolbarTv) {
    this.rootView = rootView;
    this.SecondCard = SecondCard;
    this.adContainer = adContainer;
    this.backArrow = backArrow;
    this.bgImg = bgImg;
    this.biometericimg = biometericimg;
    this.biometric = biometric;
    this.changePasswordOption = changePasswordOption;
    this.changepas = changepas;
    this.enablePas = enablePas;
    this.fingerprintCard = fingerprintCard;
    this.fingerprintswitch = fingerprintswitch;
    this.firstCard = firstCard;
    this.fourthCard = fourthCard;
    this.keyImg = keyImg;
    this.lockImg = lockImg;
    this.parentLayout = parentLayout;
    this.passwordSwitch = passwordSwitch;
    this.patternImg = patternImg;
    this.setSecurity = setSecurity;
    this.thirdCard = thirdCard;
    this.titleToolbarTv = titleToolbarTv;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, the type bind casts the root
   * to, so callers get the concrete layout without a cast.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityPasswordOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and attaching is done by hand
   * afterwards. With attachToParent true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityPasswordOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself rather
    // than parent, which is the view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_password_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root from any source. The root must be a RelativeLayout, or the cast throws a
   * ClassCastException once the lookups before it have run. Each lookup also casts to its declared
   * type, so a view with the right ID but the wrong class throws too.
   */
  @NonNull
  public static ActivityPasswordOptionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id still holding the ID that failed, skips the return and
    // falls through to the exception below. For example, if backArrow and keyImg are both absent,
    // backArrow is checked first, so only backArrow is named.
    missingId: {
      id = R.id.SecondCard;
      CardView SecondCard = ViewBindings.findChildViewById(rootView, id);
      if (SecondCard == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.biometericimg;
      ImageView biometericimg = ViewBindings.findChildViewById(rootView, id);
      if (biometericimg == null) {
        break missingId;
      }

      id = R.id.biometric;
      TextView biometric = ViewBindings.findChildViewById(rootView, id);
      if (biometric == null) {
        break missingId;
      }

      id = R.id.changePasswordOption;
      LinearLayout changePasswordOption = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordOption == null) {
        break missingId;
      }

      id = R.id.changepas;
      TextView changepas = ViewBindings.findChildViewById(rootView, id);
      if (changepas == null) {
        break missingId;
      }

      id = R.id.enablePas;
      TextView enablePas = ViewBindings.findChildViewById(rootView, id);
      if (enablePas == null) {
        break missingId;
      }

      id = R.id.fingerprintCard;
      LinearLayout fingerprintCard = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintCard == null) {
        break missingId;
      }

      id = R.id.fingerprintswitch;
      SwitchCompat fingerprintswitch = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintswitch == null) {
        break missingId;
      }

      id = R.id.firstCard;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.fourthCard;
      CardView fourthCard = ViewBindings.findChildViewById(rootView, id);
      if (fourthCard == null) {
        break missingId;
      }

      id = R.id.keyImg;
      ImageView keyImg = ViewBindings.findChildViewById(rootView, id);
      if (keyImg == null) {
        break missingId;
      }

      id = R.id.lockImg;
      ImageView lockImg = ViewBindings.findChildViewById(rootView, id);
      if (lockImg == null) {
        break missingId;
      }

      // The root is used directly instead of searched for, because the lookup scans the root's
      // children and would not match the root's own ID. id stays unchanged because this step
      // cannot fail.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.passwordSwitch;
      SwitchCompat passwordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (passwordSwitch == null) {
        break missingId;
      }

      id = R.id.patternImg;
      ImageView patternImg = ViewBindings.findChildViewById(rootView, id);
      if (patternImg == null) {
        break missingId;
      }

      id = R.id.setSecurity;
      TextView setSecurity = ViewBindings.findChildViewById(rootView, id);
      if (setSecurity == null) {
        break missingId;
      }

      id = R.id.thirdCard;
      CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.titleToolbarTv;
      TextView titleToolbarTv = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarTv == null) {
        break missingId;
      }

      return new ActivityPasswordOptionsBinding((RelativeLayout) rootView, SecondCard, adContainer,
          backArrow, bgImg, biometericimg, biometric, changePasswordOption, changepas, enablePas,
          fingerprintCard, fingerprintswitch, firstCard, fourthCard, keyImg, lockImg, parentLayout,
          passwordSwitch, patternImg, setSecurity, thirdCard, titleToolbarTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; for an ID unknown to the resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
