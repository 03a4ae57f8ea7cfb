/*
 * Binds the fragment_inner_categories layout, which has the same shape as FragmentDiscoverBinding:
 * a RelativeLayout root, a RecyclerView, an included offline area wrapped in OfflineLayoutBinding,
 * and a ShimmerFrameLayout. inflate builds the tree and attaches it if asked. bind then resolves
 * the three ids in order and throws, naming the first one that is absent.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

/**
 * The private constructor is reached only from bind, after all three lookups succeed.
 */
public final class FragmentInnerCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView blogsRecycler;

  @NonNull
  public final OfflineLayoutBinding offlineArea;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private FragmentInnerCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView blogsRecycler, @NonNull OfflineLayoutBinding offlineArea,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.blogsRecycler = blogsRecycler;
    this.offlineArea = offlineArea;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInnerCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInnerCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true, and adds the root by hand
    // below, so bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_inner_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInnerCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup jumps past the return to the exception; for instance, a missing
    // blogsRecycler leaves id at R.id.blogsRecycler and nothing else is searched.
    missingId: {
      id = R.id.blogsRecycler;
      RecyclerView blogsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (blogsRecycler == null) {
        break missingId;
      }

      id = R.id.offlineArea;
      View offlineArea = ViewBindings.findChildViewById(rootView, id);
      if (offlineArea == null) {
        break missingId;
      }
      // Only the nested binding is stored; the raw offlineArea view is not kept in a field.
      OfflineLayoutBinding binding_offlineArea = OfflineLayoutBinding.bind(offlineArea);

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentInnerCategoriesBinding((RelativeLayout) rootView, blogsRecycler,
          binding_offlineArea, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
