/*
 * Binds the tip_blog_item layout, whose CardView root holds a heading text view, an image, a
 * RelativeLayout named lockArea and a Lottie animation view named pb. Both inflate overloads
 * inflate the layout and pass the root to bind. bind reuses the root as cardView, then looks up
 * the four children in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class TipBlogItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as the root from getRoot, because bind assigns the root to both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout lockArea;

  @NonNull
  public final LottieAnimationView pb;

  private TipBlogItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView headingTv, @NonNull ImageView imageView, @NonNull RelativeLayout lockArea,
      @NonNull LottieAnimationView pb) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headingTv = headingTv;
    this.imageView = imageView;
    this.lockArea = lockArea;
    this.pb = pb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TipBlogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipBlogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the card root, not the parent, is bound, while a non-null
    // parent still supplies layout params. attachToParent true needs a non-null parent for the
    // manual addView.
    View root = inflater.inflate(R.layout.tip_blog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipBlogItemBinding bind(@NonNull View rootView) {
    // The root itself serves as cardView; the first missing child breaks out to the error below.
    int id;
    missingId: {
      // The root must be a CardView, or this cast throws ClassCastException. No id is set yet, but
      // none is read unless a later lookup fails.
      CardView cardView = (CardView) rootView;

      id = R.id.headingTv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      return new TipBlogItemBinding((CardView) rootView, cardView, headingTv, imageView, lockArea,
          pb);
    }
    // For example, if lockArea is absent, id is R.id.lockArea and pb is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
