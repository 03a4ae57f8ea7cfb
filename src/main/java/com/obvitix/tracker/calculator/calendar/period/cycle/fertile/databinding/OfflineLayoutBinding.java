/*
 * Binds the no-connection panel: its LinearLayout root and the try-again button inside it. It can
 * be created alone through inflate. ActivityInnerBlogsBinding also uses it by calling bind on its
 * offlineArea view. bind requires only the button, and rootView and parentLayout end up as the
 * same object.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

/**
 * Binding for offline_layout, whose root is parentLayout. An include with its own id replaces the
 * root's id, so parentLayout is the root itself rather than a looked-up child.
 */
public final class OfflineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final AppCompatButton tryAgainBtn;

  private OfflineLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLayout,
      @NonNull AppCompatButton tryAgainBtn) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the button lookup, so a root of the wrong type throws
      // ClassCastException even when the button exists.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.tryAgainBtn;
      // Only views below the root are searched, so the button may sit at any depth but cannot be
      // the root itself.
      AppCompatButton tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new OfflineLayoutBinding((LinearLayout) rootView, parentLayout, tryAgainBtn);
    }
    // When the button is missing, id still holds tryAgainBtn's ID, and the message ends in
    // id/tryAgainBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
