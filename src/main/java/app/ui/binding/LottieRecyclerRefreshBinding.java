/*
 * Binds a ConstraintLayout that holds an empty-state view, a RecyclerView and a swipe-to-refresh
 * layout. bind uses the root itself as the container field. It then finds the three children by ID
 * and throws with the name of the first one absent. The constructor receives the root twice, once
 * as rootView and once as container.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import popular.R;
import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView;
import org.melvorix.ui_common.viewcomponents.swiperefreshlayout.SwipeRefreshLayout;

public final class LottieRecyclerRefreshBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieEmptyView emptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  public LottieRecyclerRefreshBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout container, @NonNull final LottieEmptyView emptyView,
      @NonNull final RecyclerView recycler, @NonNull final SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LottieRecyclerRefreshBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The container has no lookup of its own because it is the root, and findChildViewById never
      // matches the root. It is taken by casting instead, which throws ClassCastException for a
      // root of another type before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The field is named emptyView, but the layout ID it is found by is lottieEmptyView.
      id = R.id.lottieEmptyView;
      LottieEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // refresh and recycler are each found independently anywhere under the root, so bind does
      // not check how they are nested.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Only reached with all three children present.
      return new LottieRecyclerRefreshBinding((ConstraintLayout) rootView, container, emptyView, recycler, refresh);
    }
    // id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
