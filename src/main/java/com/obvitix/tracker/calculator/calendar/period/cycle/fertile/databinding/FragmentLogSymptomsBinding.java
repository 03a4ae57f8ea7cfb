/*
 * Binds the log-symptoms layout, whose root is a NestedScrollView, to typed references for its ten
 * named child views. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated root to bind. Both routes end in bind, which looks up each child by id
 * and builds the instance only after all ten are found. The object holds nothing but final view
 * references, so it reflects the view tree as it was at bind time.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class FragmentLogSymptomsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout editArea;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final EditText noteInp;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final ImageView prevBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView topCurrentDateTv;

  private FragmentLogSymptomsBinding(@NonNull NestedScrollView rootView,
      @NonNull CalendarView calendarView, @NonNull LinearLayout editArea,
      @NonNull ImageView editBtn, @NonNull ImageView nextBtn, @NonNull EditText noteInp,
      @NonNull TextView noteTv, @NonNull ImageView prevBtn, @NonNull RecyclerView recyclerView,
      @NonNull Button saveBtn, @NonNull TextView topCurrentDateTv) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.editArea = editArea;
    this.editBtn = editBtn;
    this.nextBtn = nextBtn;
    this.noteInp = noteInp;
    this.noteTv = noteTv;
    this.prevBtn = prevBtn;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
    this.topCurrentDateTv = topCurrentDateTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment off so the inflater can build the root's layout params
    // from it; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_log_symptoms, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogSymptomsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, and the first one that returns null ends the block, so only
    // that view is reported and later views are not checked. For example, if editArea is absent,
    // id holds R.id.editArea at the break even though calendarView was found.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.editArea;
      LinearLayout editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.noteInp;
      EditText noteInp = ViewBindings.findChildViewById(rootView, id);
      if (noteInp == null) {
        break missingId;
      }

      id = R.id.noteTv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      ImageView prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.topCurrentDateTv;
      TextView topCurrentDateTv = ViewBindings.findChildViewById(rootView, id);
      if (topCurrentDateTv == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentLogSymptomsBinding((NestedScrollView) rootView, calendarView, editArea,
          editBtn, nextBtn, noteInp, noteTv, prevBtn, recyclerView, saveBtn, topCurrentDateTv);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
