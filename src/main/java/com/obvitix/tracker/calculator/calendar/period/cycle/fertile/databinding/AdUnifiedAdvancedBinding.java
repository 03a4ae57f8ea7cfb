/*
 * Wraps the ad_unified_advanced layout, whose root is itself a TemplateView from the native ad
 * templates library, so there are no child views to look up. bind only checks for a null root and
 * casts it. As a result, myTemplate and the root are the same object.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class AdUnifiedAdvancedBinding implements ViewBinding {
  @NonNull
  private final TemplateView rootView;

  @NonNull
  public final TemplateView myTemplate;

  private AdUnifiedAdvancedBinding(@NonNull TemplateView rootView,
      @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public TemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; addView below attaches it only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ad_unified_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedAdvancedBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and yield a binding holding null, so a null root is rejected
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TemplateView myTemplate = (TemplateView) rootView;

    return new AdUnifiedAdvancedBinding((TemplateView) rootView, myTemplate);
  }
}
