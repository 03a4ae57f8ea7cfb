/*
 * Binds the home list item layout, a CardView root with an animation view, three text views and an
 * icon, to typed fields. Inflation routes through bind, which resolves the child views by id. bind
 * reuses the root as the cardView field instead of looking it up. The instance holds only final
 * view references fixed at bind time.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class HomeRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Points to the same object as rootView; bind fills it with the cast root, not with a child
   * found by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView daysLeftTv;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final ImageView iconImg;

  private HomeRecyclerItemBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull CardView cardView,
      @NonNull TextView dateTv, @NonNull TextView daysLeftTv, @NonNull TextView headingTv,
      @NonNull ImageView iconImg) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardView = cardView;
    this.dateTv = dateTv;
    this.daysLeftTv = daysLeftTv;
    this.headingTv = headingTv;
    this.iconImg = iconImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so an item inflated this way has no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent while the parent itself is left unchanged,
    // unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.home_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first absent view. animationView is checked before the root is cast, so
    // a missing animation view is reported even when the root is not a CardView.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The card is the root itself, so no lookup or null check is needed; this cast throws
      // ClassCastException if the root is of another type.
      CardView cardView = (CardView) rootView;

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.daysLeftTv;
      TextView daysLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftTv == null) {
        break missingId;
      }

      id = R.id.headingTv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      // rootView and cardView end up as the same CardView instance.
      return new HomeRecyclerItemBinding((CardView) rootView, animationView, cardView, dateTv,
          daysLeftTv, headingTv, iconImg);
    }
    // id here is whichever of animationView, dateTv, daysLeftTv, headingTv or iconImg was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
