/*
 * Binds the theme_selector_item layout, whose root is a MaterialCardView holding an intro image.
 * The inflate overloads inflate the layout and pass the root to bind. bind reuses the root as
 * cardView and looks up only introImg, throwing a NullPointerException that names it if it is
 * absent.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class ThemeSelectorItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as the root returned by getRoot, since bind assigns the root to both.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView introImg;

  private ThemeSelectorItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView introImg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.introImg = introImg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the card root, not the parent, is bound. attachToParent
    // true needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.theme_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeSelectorItemBinding bind(@NonNull View rootView) {
    // The root itself serves as cardView; a missing child breaks out to the error below.
    int id;
    missingId: {
      // The root must be a MaterialCardView, or this cast throws ClassCastException before any
      // lookup runs.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.introImg;
      ImageView introImg = ViewBindings.findChildViewById(rootView, id);
      if (introImg == null) {
        break missingId;
      }

      return new ThemeSelectorItemBinding((MaterialCardView) rootView, cardView, introImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
