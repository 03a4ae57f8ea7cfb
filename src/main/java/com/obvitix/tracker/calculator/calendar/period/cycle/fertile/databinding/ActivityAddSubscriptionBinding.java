/*
 * Binds the views of the activity_add_subscription layout to typed, non-null fields. inflate
 * builds the layout and passes its root to bind. bind looks up the twelve required children in a
 * fixed order and constructs the binding, or throws NullPointerException naming the first ID it
 * could not find. parentLayout and getRoot() both refer to the root RelativeLayout. All lookups
 * happen once here, so later field access does no view searching.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class ActivityAddSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final LinearLayout indicators;

  @NonNull
  public final ProgressBar majorPb;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView restorePurchaseBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewPager slider;

  @NonNull
  public final ProgressBar subPb;

  @NonNull
  public final TextView subTxt;

  @NonNull
  public final RelativeLayout subscribeBtn;

  @NonNull
  public final RecyclerView subscriptionsRecycler;

  /**
   * Private; instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAddSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView bgImg, @NonNull LinearLayout indicators,
      @NonNull ProgressBar majorPb, @NonNull RelativeLayout parentLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView restorePurchaseBtn,
      @NonNull NestedScrollView scrollView, @NonNull ViewPager slider, @NonNull ProgressBar subPb,
      @NonNull TextView subTxt, @NonNull RelativeLayout subscribeBtn,
      @NonNull RecyclerView subscriptionsRecycler) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bgImg = bgImg;
    this.indicators = indicators;
    this.majorPb = majorPb;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.restorePurchaseBtn = restorePurchaseBtn;
    this.scrollView = scrollView;
    this.slider = slider;
    this.subPb = subPb;
    this.subTxt = subTxt;
    this.subscribeBtn = subscribeBtn;
    this.subscriptionsRecycler = subscriptionsRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so the parent's layout params still apply, then it is
   * added manually when requested. Passing true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityAddSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so a null result can break out of the
   * labeled block with the failing ID ready for the error message. Adding a view to the layout
   * requires adding a lookup step here, a constructor parameter and a field.
   */
  @NonNull
  public static ActivityAddSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      id = R.id.indicators;
      LinearLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.majorPb;
      ProgressBar majorPb = ViewBindings.findChildViewById(rootView, id);
      if (majorPb == null) {
        break missingId;
      }

      // The root has the parentLayout ID, so it is cast instead of searched for. A root of another
      // type throws ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.restorePurchaseBtn;
      TextView restorePurchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchaseBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.slider;
      ViewPager slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.subPb;
      ProgressBar subPb = ViewBindings.findChildViewById(rootView, id);
      if (subPb == null) {
        break missingId;
      }

      id = R.id.subTxt;
      TextView subTxt = ViewBindings.findChildViewById(rootView, id);
      if (subTxt == null) {
        break missingId;
      }

      id = R.id.subscribeBtn;
      RelativeLayout subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.subscriptionsRecycler;
      RecyclerView subscriptionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsRecycler == null) {
        break missingId;
      }

      return new ActivityAddSubscriptionBinding((RelativeLayout) rootView, backBtn, bgImg,
          indicators, majorPb, parentLayout, progressBar, restorePurchaseBtn, scrollView, slider,
          subPb, subTxt, subscribeBtn, subscriptionsRecycler);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the exception
    // message identifies which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
