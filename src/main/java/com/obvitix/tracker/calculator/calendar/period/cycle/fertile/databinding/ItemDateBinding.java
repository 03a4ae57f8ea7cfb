/*
 * Binds the date item layout to typed references: a LinearLayout root, an inner LinearLayout and
 * two text views. bind resolves the three children by id and fails on the first one not found, and
 * both inflate overloads end in bind.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id among the root's descendants, not taken from the root, even though it has the
   * same type as rootView.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDay;

  private ItemDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLayout,
      @NonNull TextView txtDate, @NonNull TextView txtDay) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is handled by the flag check below.
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run parentLayout, txtDate, txtDay, and a null result breaks out with that id left in
    // id.
    missingId: {
      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemDateBinding((LinearLayout) rootView, parentLayout, txtDate, txtDay);
    }
    // Only reached after a break; the resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
