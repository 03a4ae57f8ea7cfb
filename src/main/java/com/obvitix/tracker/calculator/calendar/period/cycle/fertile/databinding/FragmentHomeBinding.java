/*
 * Binds the fragment_home layout, whose root is a NestedScrollView, to twenty-three typed child
 * references. inflate builds the view tree from the layout, attaches it to a parent when asked,
 * then calls bind. bind looks each child up by id in the same order as the fields and constructor
 * parameters. It stops at the first id it cannot find and throws an exception naming it, so a
 * returned instance always has every field set.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

/**
 * Instances come only from inflate or bind, since the constructor is private; the fields are
 * public and final, so callers read the views directly.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so that getRoot can return that type instead of a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView articlesRecycler;

  @NonNull
  public final ImageView bannerLayout;

  /**
   * Typed as LottieAnimationView, as is premiumBtn, so callers get the Lottie animation API on
   * these two views without a cast.
   */
  @NonNull
  public final LottieAnimationView bellBtn;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final TextView chancestv;

  @NonNull
  public final ImageView conditionImg;

  @NonNull
  public final TextView conditionTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView drawerImg;

  @NonNull
  public final AppCompatButton editPeriodBtn;

  @NonNull
  public final TextView forYouTv;

  /**
   * Four separate RecyclerViews are bound here: this one, horizontalRecyclerView, articlesRecycler
   * and subRecycler. None of them shows items until it is given an adapter.
   */
  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final FrameLayout nativeFrame;

  @NonNull
  public final LottieAnimationView premiumBtn;

  @NonNull
  public final MaterialCardView premiumCard;

  @NonNull
  public final ProgressBar subPb;

  @NonNull
  public final RecyclerView subRecycler;

  @NonNull
  public final TextView subTxt;

  @NonNull
  public final RelativeLayout subscribeBtn;

  /**
   * This is the older androidx.viewpager ViewPager, which takes a PagerAdapter, not the ViewPager2
   * used in FragmentCategoryBlogsBinding.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional and several share a type, e.g. btnNext and btnPrevious are both
   * ImageView, so swapping two same-typed arguments compiles and silently binds the wrong view;
   * the parameter order matches the return statement in bind.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer, @NonNull RecyclerView articlesRecycler,
      @NonNull ImageView bannerLayout, @NonNull LottieAnimationView bellBtn,
      @NonNull ImageView btnNext, @NonNull ImageView btnPrevious, @NonNull TextView chancestv,
      @NonNull ImageView conditionImg, @NonNull TextView conditionTv, @NonNull TextView dateTv,
      @NonNull ImageView drawerImg, @NonNull AppCompatButton editPeriodBtn,
      @NonNull TextView forYouTv, @NonNull RecyclerView homeRecyclerView,
      @NonNull RecyclerView horizontalRecyclerView, @NonNull FrameLayout nativeFrame,
      @NonNull LottieAnimationView premiumBtn, @NonNull MaterialCardView premiumCard,
      @NonNull ProgressBar subPb, @NonNull RecyclerView subRecycler, @NonNull TextView subTxt,
      @NonNull RelativeLayout subscribeBtn, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.articlesRecycler = articlesRecycler;
    this.bannerLayout = bannerLayout;
    this.bellBtn = bellBtn;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.chancestv = chancestv;
    this.conditionImg = conditionImg;
    this.conditionTv = conditionTv;
    this.dateTv = dateTv;
    this.drawerImg = drawerImg;
    this.editPeriodBtn = editPeriodBtn;
    this.forYouTv = forYouTv;
    this.homeRecyclerView = homeRecyclerView;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.nativeFrame = nativeFrame;
    this.premiumBtn = premiumBtn;
    this.premiumCard = premiumCard;
    this.subPb = subPb;
    this.subRecycler = subRecycler;
    this.subTxt = subTxt;
    this.subscribeBtn = subscribeBtn;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can scroll the root
   * without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params until the view
   * is added to a container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; parent is passed only so the inflater can create layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the twenty-three lookups below sets id first, so a break leaves id naming exactly
    // the view that was missing. The lookups run in field order, so when several views are
    // missing, the earliest in that order is reported.
    missingId: {
      id = R.id.adContainer;
      // findChildViewById is generic, so if the view under this id has a different class, the
      // assignment throws ClassCastException here rather than reaching the null check.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.articlesRecycler;
      RecyclerView articlesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (articlesRecycler == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      ImageView bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bellBtn;
      LottieAnimationView bellBtn = ViewBindings.findChildViewById(rootView, id);
      if (bellBtn == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.chancestv;
      TextView chancestv = ViewBindings.findChildViewById(rootView, id);
      if (chancestv == null) {
        break missingId;
      }

      id = R.id.conditionImg;
      ImageView conditionImg = ViewBindings.findChildViewById(rootView, id);
      if (conditionImg == null) {
        break missingId;
      }

      id = R.id.conditionTv;
      TextView conditionTv = ViewBindings.findChildViewById(rootView, id);
      if (conditionTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.drawerImg;
      ImageView drawerImg = ViewBindings.findChildViewById(rootView, id);
      if (drawerImg == null) {
        break missingId;
      }

      // A view missing in the middle, such as editPeriodBtn, skips every later lookup, and the
      // views already found are discarded.
      id = R.id.editPeriodBtn;
      AppCompatButton editPeriodBtn = ViewBindings.findChildViewById(rootView, id);
      if (editPeriodBtn == null) {
        break missingId;
      }

      id = R.id.forYouTv;
      TextView forYouTv = ViewBindings.findChildViewById(rootView, id);
      if (forYouTv == null) {
        break missingId;
      }

      id = R.id.homeRecyclerView;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.horizontalRecyclerView;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.nativeFrame;
      FrameLayout nativeFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeFrame == null) {
        break missingId;
      }

      id = R.id.premiumBtn;
      LottieAnimationView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.premiumCard;
      MaterialCardView premiumCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumCard == null) {
        break missingId;
      }

      id = R.id.subPb;
      ProgressBar subPb = ViewBindings.findChildViewById(rootView, id);
      if (subPb == null) {
        break missingId;
      }

      id = R.id.subRecycler;
      RecyclerView subRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subRecycler == null) {
        break missingId;
      }

      id = R.id.subTxt;
      TextView subTxt = ViewBindings.findChildViewById(rootView, id);
      if (subTxt == null) {
        break missingId;
      }

      id = R.id.subscribeBtn;
      RelativeLayout subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      // viewPager is the last lookup, so reaching the return means all twenty-three views were
      // found.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; a root of another type
      // throws ClassCastException even though every child was found.
      return new FragmentHomeBinding((NestedScrollView) rootView, adContainer, articlesRecycler,
          bannerLayout, bellBtn, btnNext, btnPrevious, chancestv, conditionImg, conditionTv, dateTv,
          drawerImg, editPeriodBtn, forYouTv, homeRecyclerView, horizontalRecyclerView, nativeFrame,
          premiumBtn, premiumCard, subPb, subRecycler, subTxt, subscribeBtn, viewPager);
    }
    // getResourceName turns the numeric id back into a readable name; for example, a missing
    // subTxt yields a name ending in id/subTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here rather than as a later null dereference where the fields are used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
