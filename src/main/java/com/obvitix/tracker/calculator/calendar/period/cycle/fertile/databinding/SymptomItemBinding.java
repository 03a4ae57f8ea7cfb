/*
 * Binds the symptom_item layout and exposes a background image, a Material card, a RelativeLayout
 * named doneImg, an icon image and a name text view. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up the five children in order and throws a
 * NullPointerException naming the first one that is absent. bind also works on a root that was
 * inflated elsewhere.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class SymptomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RelativeLayout doneImg;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView nameTv;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private SymptomItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImg,
      @NonNull MaterialCardView cardView, @NonNull RelativeLayout doneImg,
      @NonNull ImageView iconImg, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.cardView = cardView;
    this.doneImg = doneImg;
    this.iconImg = iconImg;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymptomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymptomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the layout root, not the parent, is returned and bound,
    // while a non-null parent still supplies layout params. attachToParent true needs a non-null
    // parent for the manual addView.
    View root = inflater.inflate(R.layout.symptom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymptomItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.doneImg;
      RelativeLayout doneImg = ViewBindings.findChildViewById(rootView, id);
      if (doneImg == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SymptomItemBinding((ConstraintLayout) rootView, bgImg, cardView, doneImg, iconImg,
          nameTv);
    }
    // getResourceName turns the stored id into its resource name, for example the nameTv id when
    // the other four views were found but nameTv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
