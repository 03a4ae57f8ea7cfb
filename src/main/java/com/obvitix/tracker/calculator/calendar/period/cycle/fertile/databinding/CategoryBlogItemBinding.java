/*
 * Binds category_blog_item, a LinearLayout root with an ad container, a RecyclerView for a
 * category's blogs and a category name text. inflate creates the layout without attaching it, adds
 * it to the parent only when asked, and passes the root to bind. bind finds the three children by
 * id in that order and throws a NullPointerException naming the first one missing, so a returned
 * binding always has all three set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class CategoryBlogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView categoryBlogsRecycler;

  @NonNull
  public final TextView categoryNameTv;

  private CategoryBlogItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull RecyclerView categoryBlogsRecycler,
      @NonNull TextView categoryNameTv) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.categoryBlogsRecycler = categoryBlogsRecycler;
    this.categoryNameTv = categoryNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBlogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBlogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned even when a parent is passed; the
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.category_blog_item, parent, false);
    // True with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBlogItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records each lookup before it runs, so the code after the block can name the missing
    // view; e.g. if adContainer is found but categoryBlogsRecycler is not, the message names the
    // recycler's resource and categoryNameTv is never looked up.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.categoryBlogsRecycler;
      RecyclerView categoryBlogsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryBlogsRecycler == null) {
        break missingId;
      }

      id = R.id.categoryNameTv;
      TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // were found.
      return new CategoryBlogItemBinding((LinearLayout) rootView, adContainer,
          categoryBlogsRecycler, categoryNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
