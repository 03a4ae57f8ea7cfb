/*
 * Gives typed, non-null access to every view in the activity_password_questions layout. Both
 * inflate overloads end in bind, which finds each required child by ID, stops at the first missing
 * one with a NullPointerException that names it, and otherwise builds the binding through the
 * private constructor. The root must be a RelativeLayout, and parentLayout is that same root.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

/**
 * Only bind constructs instances, after checking every lookup, so every field is non-null.
 */
public final class ActivityPasswordQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its name, this field and CardView2 hold LinearLayout views; bind casts each lookup to
   * the declared type, so a view of another class with this ID would throw a ClassCastException.
   */
  @NonNull
  public final LinearLayout CardView;

  @NonNull
  public final LinearLayout CardView2;

  @NonNull
  public final EditText asnEt;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgImg;

  /**
   * Set from the root itself, not from an ID lookup, so it is always the same object as rootView.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final Spinner questionsSpinner;

  @NonNull
  public final TextView questiontxt;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private ActivityPasswordQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout CardView, @NonNull LinearLayout CardView2, @NonNull EditText asnEt,
      @NonNull ImageView back, @NonNull ImageView bgImg, @NonNull RelativeLayout parentLayout,
      @NonNull Spinner questionsSpinner, @NonNull TextView questiontxt,
      @NonNull AppCompatButton saveBtn, @NonNull TextView text, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.CardView = CardView;
    this.CardView2 = CardView2;
    this.asnEt = asnEt;
    this.back = back;
    this.bgImg = bgImg;
    this.parentLayout = parentLayout;
    this.questionsSpinner = questionsSpinner;
    this.questiontxt = questiontxt;
    this.saveBtn = saveBtn;
    this.text = text;
    this.text2 = text2;
    this.text3 = text3;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
   * Inflating with false and adding by hand still lets parent supply layout params while the
   * inflater returns the layout root that bind needs.
   */
  @NonNull
  public static ActivityPasswordQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_password_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordQuestionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break exits with id set to the lookup that failed and skips the return. If both asnEt and
    // text3 are missing, asnEt comes first in this order, so the message names asnEt.
    missingId: {
      id = R.id.CardView;
      LinearLayout CardView = ViewBindings.findChildViewById(rootView, id);
      if (CardView == null) {
        break missingId;
      }

      id = R.id.CardView2;
      LinearLayout CardView2 = ViewBindings.findChildViewById(rootView, id);
      if (CardView2 == null) {
        break missingId;
      }

      id = R.id.asnEt;
      EditText asnEt = ViewBindings.findChildViewById(rootView, id);
      if (asnEt == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      // The root's own ID cannot be found by searching its children, so the root is cast directly;
      // id is not updated because this step has no failure case.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.questionsSpinner;
      Spinner questionsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (questionsSpinner == null) {
        break missingId;
      }

      id = R.id.questiontxt;
      TextView questiontxt = ViewBindings.findChildViewById(rootView, id);
      if (questiontxt == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      return new ActivityPasswordQuestionsBinding((RelativeLayout) rootView, CardView, CardView2,
          asnEt, back, bgImg, parentLayout, questionsSpinner, questiontxt, saveBtn, text, text2,
          text3);
    }
    // The resource name, rather than the raw integer, goes into the message; an ID the resources
    // do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
