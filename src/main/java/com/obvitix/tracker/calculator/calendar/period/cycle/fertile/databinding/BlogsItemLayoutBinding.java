/*
 * Binds blogs_item_layout, a LinearLayout row with an ad container, a cover image, a title, a lock
 * area, a Lottie animation view held as pb, and a text section. Views are obtained either through
 * inflate, which creates the layout detached and optionally adds it to a parent, or through bind
 * on an existing root. bind requires all six children and checks them in field order. It throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class BlogsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ShapeableImageView blogCoverImg;

  @NonNull
  public final TextView blogTitleTv;

  @NonNull
  public final RelativeLayout lockArea;

  /**
   * Typed as LottieAnimationView, so the layout element with this id must be a Lottie animation
   * view.
   */
  @NonNull
  public final LottieAnimationView pb;

  @NonNull
  public final LinearLayout textPortion;

  private BlogsItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ShapeableImageView blogCoverImg,
      @NonNull TextView blogTitleTv, @NonNull RelativeLayout lockArea,
      @NonNull LottieAnimationView pb, @NonNull LinearLayout textPortion) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.blogCoverImg = blogCoverImg;
    this.blogTitleTv = blogTitleTv;
    this.lockArea = lockArea;
    this.pb = pb;
    this.textPortion = textPortion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; a non-null parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.blogs_item_layout, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogsItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the missing
    // view; e.g. if lockArea is absent, adContainer, blogCoverImg and blogTitleTv are found first,
    // then the block exits with id equal to R.id.lockArea and the message names that resource.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.blogCoverImg;
      ShapeableImageView blogCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (blogCoverImg == null) {
        break missingId;
      }

      id = R.id.blogTitleTv;
      TextView blogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (blogTitleTv == null) {
        break missingId;
      }

      id = R.id.lockArea;
      RelativeLayout lockArea = ViewBindings.findChildViewById(rootView, id);
      if (lockArea == null) {
        break missingId;
      }

      id = R.id.pb;
      LottieAnimationView pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.textPortion;
      LinearLayout textPortion = ViewBindings.findChildViewById(rootView, id);
      if (textPortion == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new BlogsItemLayoutBinding((LinearLayout) rootView, adContainer, blogCoverImg,
          blogTitleTv, lockArea, pb, textPortion);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
