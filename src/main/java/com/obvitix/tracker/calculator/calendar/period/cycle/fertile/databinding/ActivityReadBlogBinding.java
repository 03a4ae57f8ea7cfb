/*
 * Binds the read-blog screen's layout. It takes or inflates a RelativeLayout root, finds fifteen
 * required child views under it, and hands them out as typed, final public fields. Both inflate
 * overloads end in bind, and bind can also be called on its own with a view that is already
 * inflated. bind finds the children in a fixed order and builds the instance only after every one
 * is found, so a returned binding never holds a null field. If a child is absent, bind instead
 * stops with an exception that names the first missing resource id.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public final class ActivityReadBlogBinding implements ViewBinding {
  /**
   * The root passed to bind, held privately and handed out only through getRoot, which returns it
   * as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView blogBodyTv;

  @NonNull
  public final TextView blogHeadingTv;

  @NonNull
  public final ImageView blogImg;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView contentArea;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView featuredBlogsRecycler;

  @NonNull
  public final RecyclerView generalBlogsRecycler;

  @NonNull
  public final ImageView likeButton;

  /**
   * Declared as plain View, so any widget type under this id satisfies bind, and callers must cast
   * to use anything more specific.
   */
  @NonNull
  public final View parentLayout;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topOptions;

  /**
   * Private, so instances come only from bind, whose checks have already ruled out null for every
   * argument; the constructor just stores them.
   */
  private ActivityReadBlogBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backButton, @NonNull TextView blogBodyTv, @NonNull TextView blogHeadingTv,
      @NonNull ImageView blogImg, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NestedScrollView contentArea, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView featuredBlogsRecycler, @NonNull RecyclerView generalBlogsRecycler,
      @NonNull ImageView likeButton, @NonNull View parentLayout, @NonNull ProgressBar pb,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout topOptions) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.blogBodyTv = blogBodyTv;
    this.blogHeadingTv = blogHeadingTv;
    this.blogImg = blogImg;
    this.collapsingToolbar = collapsingToolbar;
    this.contentArea = contentArea;
    this.fab = fab;
    this.featuredBlogsRecycler = featuredBlogsRecycler;
    this.generalBlogsRecycler = generalBlogsRecycler;
    this.likeButton = likeButton;
    this.parentLayout = parentLayout;
    this.pb = pb;
    this.toolbar = toolbar;
    this.topOptions = topOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // always left to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_read_blog, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required child is missing, the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReadBlogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id set to the first missing view
    // in this order. The block ends only by return or break, so the code after it runs only on
    // failure. A view found under the right id but of another type fails with ClassCastException
    // at its assignment instead.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blogBodyTv;
      TextView blogBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (blogBodyTv == null) {
        break missingId;
      }

      id = R.id.blogHeadingTv;
      TextView blogHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (blogHeadingTv == null) {
        break missingId;
      }

      id = R.id.blogImg;
      ImageView blogImg = ViewBindings.findChildViewById(rootView, id);
      if (blogImg == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contentArea;
      NestedScrollView contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.featuredBlogsRecycler;
      RecyclerView featuredBlogsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuredBlogsRecycler == null) {
        break missingId;
      }

      id = R.id.generalBlogsRecycler;
      RecyclerView generalBlogsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (generalBlogsRecycler == null) {
        break missingId;
      }

      id = R.id.likeButton;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topOptions;
      RelativeLayout topOptions = ViewBindings.findChildViewById(rootView, id);
      if (topOptions == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. Nothing above checks the root's type, so
      // this cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityReadBlogBinding((RelativeLayout) rootView, appbar, backButton, blogBodyTv,
          blogHeadingTv, blogImg, collapsingToolbar, contentArea, fab, featuredBlogsRecycler,
          generalBlogsRecycler, likeButton, parentLayout, pb, toolbar, topOptions);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing fab
    // would be reported as the app package followed by :id/fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
