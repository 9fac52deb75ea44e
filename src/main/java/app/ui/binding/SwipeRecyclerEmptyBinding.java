/*
 * Binds a ConstraintLayout that contains a Barrier, an empty-state view, a RecyclerView, a
 * swipe-to-refresh layout and a nested selection block. bind checks the barrier first, then reuses
 * the root as the container field. It then looks up the remaining children and wraps the selection
 * child with ButtonContainerBinding. The first lookup that returns null throws with that ID's
 * resource name.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import popular.R;
import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView;
import org.melvorix.ui_common.viewcomponents.swiperefreshlayout.SwipeRefreshLayout;

public final class SwipeRecyclerEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Same object as rootView. bind takes it from the root by a cast, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieEmptyView emptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * A nested binding over the selection child rather than a plain view.
   */
  @NonNull
  public final ButtonContainerBinding selectionBinding;

  public SwipeRecyclerEmptyBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Barrier barrier, @NonNull final ConstraintLayout container,
      @NonNull final LottieEmptyView emptyView, @NonNull final RecyclerView recycler,
      @NonNull final SwipeRefreshLayout refresh,
      @NonNull final ButtonContainerBinding selectionBinding) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.container = container;
    this.emptyView = emptyView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.selectionBinding = selectionBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static SwipeRecyclerEmptyBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The root is cast only after the barrier lookup, so a missing barrier is reported even when
      // the root is not a ConstraintLayout. Otherwise this cast throws ClassCastException before
      // the empty view is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Stored as emptyView, though its ID is lottieEmptyView.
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

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Looked up as a plain View, so a missing selection child goes through the shared break and
      // is reported by its own ID.
      id = R.id.selection;
      View selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }
      // The nested bind takes the selection view as its root, and any exception from it propagates
      // unchanged out of this method.
      ButtonContainerBinding selectionBinding = ButtonContainerBinding.bind(selection);

      // The rootView and container arguments are the same root view.
      return new SwipeRecyclerEmptyBinding((ConstraintLayout) rootView, barrier, container, emptyView, recycler, refresh, selectionBinding);
    }
    // Reached only through a break, with id set to the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
