/*
 * Wraps a view tree from the diary notes preview layout and keeps its nine required child views in
 * final fields. Both inflate overloads end in bind, which can also be called on a tree that
 * already exists. bind either returns a binding with every field set or throws, so no partly
 * filled object is ever returned. The binding holds no other state, and getRoot gives the tree to
 * pass to setContentView or to a parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

/**
 * Binding for activity_diary_notes_preview, whose root must be a LinearLayout. inputArea holds
 * dairyNoteInp, cancelBtn and saveBtn.
 */
public final class ActivityDiaryNotesPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText dairyNoteInp;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final LinearLayout inputArea;

  @NonNull
  public final TextView notesDescTv;

  @NonNull
  public final Button saveBtn;

  private ActivityDiaryNotesPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull Button cancelBtn, @NonNull EditText dairyNoteInp,
      @NonNull TextView dateTv, @NonNull ImageView deleteIcon, @NonNull ImageView editIcon,
      @NonNull LinearLayout inputArea, @NonNull TextView notesDescTv, @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.dairyNoteInp = dairyNoteInp;
    this.dateTv = dateTv;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.inputArea = inputArea;
    this.notesDescTv = notesDescTv;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryNotesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryNotesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true the view is added on
    // the next line, so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_diary_notes_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryNotesPreviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.backBtn;
      // A null result means no view with this ID was found under rootView, which sends control
      // straight to the throw below.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dairyNoteInp;
      EditText dairyNoteInp = ViewBindings.findChildViewById(rootView, id);
      if (dairyNoteInp == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.inputArea;
      LinearLayout inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.notesDescTv;
      TextView notesDescTv = ViewBindings.findChildViewById(rootView, id);
      if (notesDescTv == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The cast is reached only after all nine lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityDiaryNotesPreviewBinding((LinearLayout) rootView, backBtn, cancelBtn,
          dairyNoteInp, dateTv, deleteIcon, editIcon, inputArea, notesDescTv, saveBtn);
    }
    // getResourceName turns the numeric ID into its full package:id/name form, so the message
    // names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, means callers never have to check the binding or
    // its fields for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
