/*
 * Binds the diary_notes_item layout to typed fields, so callers reach its three child views
 * without looking them up by id. Either inflate builds the view tree and hands its root to bind;
 * bind also accepts a tree built elsewhere. bind looks up each required child by id and fills a
 * holder with the root and those children. A required child that is not found stops bind with a
 * NullPointerException naming its id, so no holder is ever built with a child missing.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class DiaryNotesItemBinding implements ViewBinding {
  /**
   * Holds the object given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView dateRecyclerItem;

  @NonNull
  public final TextView notesDescTv;

  private DiaryNotesItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView dateRecyclerItem,
      @NonNull TextView notesDescTv) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.dateRecyclerItem = dateRecyclerItem;
    this.notesDescTv = notesDescTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryNotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent supply the root's layout params while inflate
    // still returns the item root rather than parent. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.diary_notes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryNotesItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.dateRecyclerItem;
      TextView dateRecyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (dateRecyclerItem == null) {
        break missingId;
      }

      id = R.id.notesDescTv;
      TextView notesDescTv = ViewBindings.findChildViewById(rootView, id);
      if (notesDescTv == null) {
        break missingId;
      }

      // The cast runs after every lookup, so a root that is not a LinearLayout fails with
      // ClassCastException only once all three children were found.
      return new DiaryNotesItemBinding((LinearLayout) rootView, adContainer, dateRecyclerItem,
          notesDescTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
