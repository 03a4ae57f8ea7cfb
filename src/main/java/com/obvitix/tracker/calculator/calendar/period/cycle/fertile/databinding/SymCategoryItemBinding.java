/*
 * Binds the sym_category_item layout and exposes its label text view and symptom RecyclerView as
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child and fails fast if one is absent. bind can also wrap a root that was inflated elsewhere.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class SymCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final RecyclerView symptomRecycler;

  private SymCategoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView labelTv,
      @NonNull RecyclerView symptomRecycler) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.symptomRecycler = symptomRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root rather than the parent,
    // while a non-null parent still supplies layout params. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sym_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymCategoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.symptomRecycler;
      RecyclerView symptomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (symptomRecycler == null) {
        break missingId;
      }

      return new SymCategoryItemBinding((LinearLayout) rootView, labelTv, symptomRecycler);
    }
    // id keeps the value it was last given, for example R.id.symptomRecycler when labelTv was
    // found but the list was not, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
