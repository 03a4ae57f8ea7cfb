/*
 * Binds the featured_blog_item layout, whose root is a CardView, to typed fields for an ImageView,
 * a RelativeLayout, a LottieAnimationView and a TextView. inflate builds the tree and passes the
 * root to bind. bind casts the root first, then looks up the four children by id. If one is
 * missing, bind throws a NullPointerException naming the first id it could not find.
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

public final class FeaturedBlogItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout lockArea;

  @NonNull
  public final LottieAnimationView pb;

  @NonNull
  public final TextView questionTv;

  private FeaturedBlogItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull RelativeLayout lockArea,
      @NonNull LottieAnimationView pb, @NonNull TextView questionTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.lockArea = lockArea;
    this.pb = pb;
    this.questionTv = questionTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedBlogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedBlogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.featured_blog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedBlogItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The root itself fills the cardView field, so no lookup by id is made for it. Because this
      // cast runs before any child lookup, a root of another type fails with ClassCastException
      // even when every child exists.
      CardView cardView = (CardView) rootView;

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

      id = R.id.questionTv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      return new FeaturedBlogItemBinding((CardView) rootView, cardView, imageView, lockArea, pb,
          questionTv);
    }
    // Reached only through a break, with id naming the missing view. For example, if pb is absent
    // after imageView and lockArea were found, the message names pb and questionTv is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
