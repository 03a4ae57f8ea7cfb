/*
 * Binds the article item layout, a LinearLayout root with a description text, a heading text, a
 * ShapeableImageView and a LottieAnimationView, to typed fields. The inflate overloads create the
 * root and pass it on. bind checks all four ids before building the instance, so a caller never
 * gets a partly filled binding.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class InnerArticlesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LottieAnimationView pb;

  private InnerArticlesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull TextView headingTv, @NonNull ShapeableImageView imageView,
      @NonNull LottieAnimationView pb) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.headingTv = headingTv;
    this.imageView = imageView;
    this.pb = pb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerArticlesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerArticlesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params; attachment is decided only by the flag
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.inner_articles_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerArticlesItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order is descTv, headingTv, imageView, pb, and the first absent view ends the block and
    // is the only one reported. For example, if both headingTv and pb are missing, the error names
    // headingTv.
    missingId: {
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.headingTv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pb;
      LottieAnimationView pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The root must be a LinearLayout; bind on a view of any other type throws here after all
      // four lookups pass.
      return new InnerArticlesItemBinding((LinearLayout) rootView, descTv, headingTv, imageView,
          pb);
    }
    // Converts the numeric id into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
