/*
 * Binds a ConstraintLayout-rooted list screen made of an empty-state view, a RecyclerView and a
 * shimmer placeholder, with the placeholder's six slots bound through ShimmerSportBinding. bind
 * checks the three direct children in order and throws NullPointerException for the first missing
 * id. It then binds the shimmer subtree.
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

public final class SportRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieEmptyView lottieEmptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerSportBinding shimmer;

  public SportRecyclerBinding(@NonNull ConstraintLayout root,
      @NonNull LottieEmptyView lottieEmptyView, @NonNull RecyclerView recycler,
      @NonNull ShimmerSportBinding shimmer) {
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
  public static SportRecyclerBinding bind(@NonNull View view) {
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
      // ShimmerSportBinding.bind searches only inside the shimmer view and throws its own
      // NullPointerException for the first of its six slots that is absent. A failure here
      // therefore names a slot id, not Ids.shimmer.
      ShimmerSportBinding binding_shimmer = ShimmerSportBinding.bind(shimmer);

      return new SportRecyclerBinding((ConstraintLayout) view, lottieEmptyView, recycler,
          binding_shimmer);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
