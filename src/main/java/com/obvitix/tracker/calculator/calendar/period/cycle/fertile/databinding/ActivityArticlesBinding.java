/*
 * Binds the activity_articles layout, which exposes no child views, so the binding holds only its
 * root ConstraintLayout. inflate builds the layout and passes it to bind, which just checks and
 * casts the root.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class ActivityArticlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityArticlesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookups are needed, so the only failures are a null root, reported as
   * NullPointerException, and a root that is not a ConstraintLayout, which throws
   * ClassCastException at the cast.
   */
  @NonNull
  public static ActivityArticlesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityArticlesBinding((ConstraintLayout) rootView);
  }
}
