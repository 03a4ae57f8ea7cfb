/*
 * Binds the fragment_blogs layout, whose root is a RelativeLayout, to seven typed children. These
 * are a ViewPager2, two HorizontalScrollViews and four LinearLayouts, three of them with Btn ids.
 * inflate creates the tree and passes its root to bind. bind fetches each child by id and builds
 * the holder, or throws a NullPointerException naming the first id it did not find. No state is
 * kept beyond the final fields set once in the constructor.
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

public final class FragmentBlogsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 blogsSlider;

  @NonNull
  public final LinearLayout discoverBtn;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  /**
   * A second HorizontalScrollView with its own id. bind requires it just like horizontalScroll, so
   * the layout must contain both at once.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollShimmer;

  @NonNull
  public final LinearLayout recentBtn;

  @NonNull
  public final LinearLayout savedBtn;

  @NonNull
  public final LinearLayout slidersArea;

  private FragmentBlogsBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 blogsSlider,
      @NonNull LinearLayout discoverBtn, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull HorizontalScrollView horizontalScrollShimmer, @NonNull LinearLayout recentBtn,
      @NonNull LinearLayout savedBtn, @NonNull LinearLayout slidersArea) {
    this.rootView = rootView;
    this.blogsSlider = blogsSlider;
    this.discoverBtn = discoverBtn;
    this.horizontalScroll = horizontalScroll;
    this.horizontalScrollShimmer = horizontalScrollShimmer;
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
  public static FragmentBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes give no layout params to the returned
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching yields layout params from parent and still returns the
    // inflated root. If attachToParent is true, parent must not be null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_blogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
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

      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.horizontalScrollShimmer;
      // Both scroll views are looked up before the button views. A missing horizontalScrollShimmer
      // stops bind here, so recentBtn, savedBtn and slidersArea are not searched and the message
      // names horizontalScrollShimmer.
      HorizontalScrollView horizontalScrollShimmer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollShimmer == null) {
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
      LinearLayout slidersArea = ViewBindings.findChildViewById(rootView, id);
      if (slidersArea == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven children are found, so a root of another
      // class fails with ClassCastException only at this point.
      return new FragmentBlogsBinding((RelativeLayout) rootView, blogsSlider, discoverBtn,
          horizontalScroll, horizontalScrollShimmer, recentBtn, savedBtn, slidersArea);
    }
    // Resolves the int id to its package:id/entry name, so the message names the view rather than
    // showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
