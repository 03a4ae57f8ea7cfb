/*
 * Binds the fragment_category_blogs layout to typed view references. inflate builds the view tree
 * from that layout, adds it to a parent when asked, and passes it to bind. bind looks up five
 * required children by id and either returns an instance holding them or throws, naming the first
 * id it could not find. The root must be a RelativeLayout, and every field of a returned instance
 * is non-null because each lookup is checked before the constructor runs.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

/**
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class FragmentCategoryBlogsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 blogsSlider;

  @NonNull
  public final LinearLayout discoverBtn;

  @NonNull
  public final LinearLayout recentBtn;

  @NonNull
  public final LinearLayout savedBtn;

  @NonNull
  public final HorizontalScrollView slidersArea;

  private FragmentCategoryBlogsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 blogsSlider, @NonNull LinearLayout discoverBtn,
      @NonNull LinearLayout recentBtn, @NonNull LinearLayout savedBtn,
      @NonNull HorizontalScrollView slidersArea) {
    this.rootView = rootView;
    this.blogsSlider = blogsSlider;
    this.discoverBtn = discoverBtn;
    this.recentBtn = recentBtn;
    this.savedBtn = savedBtn;
    this.slidersArea = slidersArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here, so the inflater only uses parent to build layout
    // params for the root; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.fragment_category_blogs, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBlogsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing, so control falls through to the throw below; only a full set of five views reaches
    // the return.
    missingId: {
      id = R.id.blogsSlider;
      ViewPager2 blogsSlider = ViewBindings.findChildViewById(rootView, id);
      if (blogsSlider == null) {
        break missingId;
      }

      id = R.id.discoverBtn;
      LinearLayout discoverBtn = ViewBindings.findChildViewById(rootView, id);
      if (discoverBtn == null) {
        break missingId;
      }

      id = R.id.recentBtn;
      LinearLayout recentBtn = ViewBindings.findChildViewById(rootView, id);
      if (recentBtn == null) {
        break missingId;
      }

      id = R.id.savedBtn;
      LinearLayout savedBtn = ViewBindings.findChildViewById(rootView, id);
      if (savedBtn == null) {
        break missingId;
      }

      id = R.id.slidersArea;
      HorizontalScrollView slidersArea = ViewBindings.findChildViewById(rootView, id);
      if (slidersArea == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCategoryBlogsBinding((RelativeLayout) rootView, blogsSlider, discoverBtn,
          recentBtn, savedBtn, slidersArea);
    }
    // For example, if blogsSlider is found but discoverBtn is not, id holds R.id.discoverBtn and
    // the message ends with its resource name, in the form package:id/discoverBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
