/*
 * Binds a ConstraintLayout-rooted list screen of an empty-state view, a RecyclerView and a shimmer
 * placeholder whose own children go into a GameLineShimmerBinding. bind resolves the three direct
 * children in order and throws NullPointerException naming the first missing id. Only after all
 * three exist does it bind the shimmer subtree.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import os1.Ids;

import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView;

public final class GamesRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieEmptyView lottieEmptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final GameLineShimmerBinding shimmer;

  public GamesRecyclerBinding(@NonNull ConstraintLayout root,
      @NonNull LottieEmptyView lottieEmptyView, @NonNull RecyclerView recycler,
      @NonNull GameLineShimmerBinding shimmer) {
    this.root = root;
    this.lottieEmptyView = lottieEmptyView;
    this.recycler = recycler;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GamesRecyclerBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = Ids.lottieEmptyView;
      LottieEmptyView lottieEmptyView = ViewBindings.findChildViewById(view, id);
      if (lottieEmptyView == null) {
        break missingId;
      }

      id = Ids.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(view, id);
      if (recycler == null) {
        break missingId;
      }

      id = Ids.shimmer;
      View shimmer = ViewBindings.findChildViewById(view, id);
      if (shimmer == null) {
        break missingId;
      }
      // Only the shimmer's presence was checked above. Its children are resolved by the nested
      // bind, which receives the shimmer view rather than this root.
      GameLineShimmerBinding binding_shimmer = GameLineShimmerBinding.bind(shimmer);

      return new GamesRecyclerBinding((ConstraintLayout) view, lottieEmptyView, recycler,
          binding_shimmer);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
