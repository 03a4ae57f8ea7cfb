/*
 * Gives the main screen typed access to its ad container, splash area, bottom navigation items,
 * tab strip and pager through one object built around the layout's root RelativeLayout. inflate
 * creates the tree from activity_main and hands it to bind. bind can also be called directly on a
 * tree inflated some other way. bind checks all thirteen required children in declaration order
 * and stops at the first absent one, throwing with its resource name, so a partly bound instance
 * never exists. Once constructed, the object holds no other state and does no further work.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

/**
 * The constructor is private, so instances come only from inflate or bind, which make every field
 * non-null.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the inner-blogs binding, no public field also refers to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final LinearLayout blogsMenu;

  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final LinearLayout calendarMenu;

  @NonNull
  public final LinearLayout categoryBlogsMenu;

  @NonNull
  public final LinearLayout homeMenu;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout splashArea;

  @NonNull
  public final CardView subCard;

  @NonNull
  public final LinearLayout symptomsMenu;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Several parameters share the LinearLayout type, so arguments passed in the wrong order would
   * still compile and silently swap the menus. The order must match this list exactly.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer, @NonNull ImageView bgImg, @NonNull LinearLayout blogsMenu, @NonNull LinearLayout bottomNav, @NonNull LinearLayout calendarMenu, @NonNull LinearLayout categoryBlogsMenu, @NonNull LinearLayout homeMenu, @NonNull ProgressBar progressBar, @NonNull RelativeLayout splashArea, @NonNull CardView subCard, @NonNull LinearLayout symptomsMenu, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bgImg = bgImg;
    this.blogsMenu = blogsMenu;
    this.bottomNav = bottomNav;
    this.calendarMenu = calendarMenu;
    this.categoryBlogsMenu = categoryBlogsMenu;
    this.homeMenu = homeMenu;
    this.progressBar = progressBar;
    this.splashArea = splashArea;
    this.subCard = subCard;
    this.symptomsMenu = symptomsMenu;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. With no container to interpret them, the
    // root's layout_ params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done by addView below, and only when
    // requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id naming the view that was not found. The code after the
    // block turns that ID into the exception message.
    missingId: {
      id = R.id.adContainer;
      // findChildViewById searches the views below rootView, never rootView itself, and returns
      // null when nothing matches. The target type comes from the local variable, so a view of the
      // wrong class throws ClassCastException here instead of returning null.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.blogsMenu;
      LinearLayout blogsMenu = ViewBindings.findChildViewById(rootView, id);
      if (blogsMenu == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.calendarMenu;
      LinearLayout calendarMenu = ViewBindings.findChildViewById(rootView, id);
      if (calendarMenu == null) {
        break missingId;
      }

      id = R.id.categoryBlogsMenu;
      LinearLayout categoryBlogsMenu = ViewBindings.findChildViewById(rootView, id);
      if (categoryBlogsMenu == null) {
        break missingId;
      }

      id = R.id.homeMenu;
      LinearLayout homeMenu = ViewBindings.findChildViewById(rootView, id);
      if (homeMenu == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splashArea;
      RelativeLayout splashArea = ViewBindings.findChildViewById(rootView, id);
      if (splashArea == null) {
        break missingId;
      }

      id = R.id.subCard;
      CardView subCard = ViewBindings.findChildViewById(rootView, id);
      if (subCard == null) {
        break missingId;
      }

      id = R.id.symptomsMenu;
      LinearLayout symptomsMenu = ViewBindings.findChildViewById(rootView, id);
      if (symptomsMenu == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen children are found. A root that is not a
      // RelativeLayout still throws ClassCastException at this point.
      return new ActivityMainBinding((RelativeLayout) rootView, adContainer, bgImg, blogsMenu, bottomNav, calendarMenu, categoryBlogsMenu, homeMenu, progressBar, splashArea, subCard, symptomsMenu, tabLayout, viewPager);
    }
    // For example, if tabLayout is missing, every earlier lookup succeeded and the message ends in
    // id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
