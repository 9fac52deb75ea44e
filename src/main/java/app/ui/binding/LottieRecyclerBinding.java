/*
 * Binds an already inflated screen with a ConstraintLayout root that holds an empty-state view, a
 * list and a pull-to-refresh layout. bind looks up the three children in that order and stops at
 * the first one that is missing. It converts that ID into a resource name for the exception. On
 * success the root is cast and all references are stored for callers to configure.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView;
import org.melvorix.ui_common.viewcomponents.swiperefreshlayout.SwipeRefreshLayout;

import popular.Ids;

public final class LottieRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieEmptyView emptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public LottieRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieEmptyView emptyView, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name differs from the lookup ID: emptyView is found under lottieEmptyView, and
      // refreshLayout further down under refresh.
      id = Ids.lottieEmptyView;
      LottieEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = Ids.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = Ids.refresh;
      // findChildViewById infers the type from this variable, so a view of another class under the
      // refresh ID throws ClassCastException rather than taking the null branch.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new LottieRecyclerBinding((ConstraintLayout) rootView, emptyView, recycler,
          refreshLayout);
    }
    // Example: with the list absent, the empty view is found, id moves on to Ids.recycler, the
    // lookup returns null, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
