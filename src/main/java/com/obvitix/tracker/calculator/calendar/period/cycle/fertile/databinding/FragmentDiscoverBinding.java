/*
 * Binds the fragment_discover layout. inflate creates the view tree and hands it to bind, which
 * finds a RecyclerView, an included offline area and a ShimmerFrameLayout by id. The offline area
 * is kept as its own OfflineLayoutBinding rather than as a plain View, so its children are reached
 * through that nested binding. A missing view ends in a NullPointerException naming its id.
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

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView blogsRecycler;

  /**
   * Holds the nested binding built from the view found under the offlineArea id, not that view
   * itself.
   */
  @NonNull
  public final OfflineLayoutBinding offlineArea;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private FragmentDiscoverBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step when requested,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.blogsRecycler;
      RecyclerView blogsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (blogsRecycler == null) {
        break missingId;
      }

      id = R.id.offlineArea;
      // Looked up as a plain View because only the nested binding built from it is kept.
      View offlineArea = ViewBindings.findChildViewById(rootView, id);
      if (offlineArea == null) {
        break missingId;
      }
      // Runs only after the null check above, so OfflineLayoutBinding.bind never receives null
      // from this method.
      OfflineLayoutBinding binding_offlineArea = OfflineLayoutBinding.bind(offlineArea);

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new FragmentDiscoverBinding((RelativeLayout) rootView, blogsRecycler,
          binding_offlineArea, shimmerLayout);
    }
    // id is the last one assigned before the break, for example R.id.shimmerLayout when the first
    // two views exist but the shimmer view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
