/*
 * Binds the rating dialog layout, a CardView root holding an image, a SimpleRatingBar and a submit
 * button, to typed fields. Callers either inflate the layout or bind an existing root. Either way,
 * bind resolves all three views before an instance exists.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class GiveRatingDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final SimpleRatingBar ratingPB;

  @NonNull
  public final Button submitBtn;

  /**
   * Private, so the three child references are set only from bind, after their lookups succeed.
   */
  private GiveRatingDialogBinding(@NonNull CardView rootView, @NonNull ImageView ratingImg,
      @NonNull SimpleRatingBar ratingPB, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.ratingImg = ratingImg;
    this.ratingPB = ratingPB;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiveRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params; adding the root to it is left to the
    // check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.give_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiveRatingDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The three lookups run in the order ratingImg, ratingPB, submitBtn, and the first null result
    // breaks out with its id still held.
    missingId: {
      id = R.id.ratingImg;
      ImageView ratingImg = ViewBindings.findChildViewById(rootView, id);
      if (ratingImg == null) {
        break missingId;
      }

      id = R.id.ratingPB;
      SimpleRatingBar ratingPB = ViewBindings.findChildViewById(rootView, id);
      if (ratingPB == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Requires the root to be a CardView; this same object is what getRoot later returns.
      return new GiveRatingDialogBinding((CardView) rootView, ratingImg, ratingPB, submitBtn);
    }
    // Reached only after a break, so the name looked up is that of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
