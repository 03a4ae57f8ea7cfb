/*
 * Binds category_featured_blog_item, a LinearLayout root holding a CardView, a heading text, an
 * image, a lock area and a Lottie animation view held as pb. Both inflate overloads inflate the
 * layout detached, optionally attach it to the given parent, and hand the root to bind. bind looks
 * up the five children by id in field order and throws a NullPointerException naming the first one
 * it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class CategoryFeaturedBlogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id as a child of the root, not taken from the root itself.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout lockArea;

  /**
   * Typed as LottieAnimationView, so the layout element with this id must be a Lottie animation
   * view.
   */
  @NonNull
  public final LottieAnimationView pb;

  private CategoryFeaturedBlogItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull TextView headingTv, @NonNull ImageView imageView,
      @NonNull RelativeLayout lockArea, @NonNull LottieAnimationView pb) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headingTv = headingTv;
    this.imageView = imageView;
    this.lockArea = lockArea;
    this.pb = pb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFeaturedBlogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFeaturedBlogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.category_featured_blog_item, parent, false);
    // Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFeaturedBlogItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so a break leaves id at the missing view; e.g. if
    // cardView, headingTv and imageView are found but lockArea is not, the message names lockArea
    // and pb is never searched for.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new CategoryFeaturedBlogItemBinding((LinearLayout) rootView, cardView, headingTv,
          imageView, lockArea, pb);
    }
    // getResourceName converts the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
