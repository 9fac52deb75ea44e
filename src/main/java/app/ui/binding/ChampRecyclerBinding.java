/*
 * Binds a ConstraintLayout-rooted list screen made of an empty-state animation view, a
 * RecyclerView and a shimmer placeholder. bind resolves the three children in order and stops at
 * the first one missing. It then binds the shimmer subtree into its own nested binding before
 * building this one.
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

/**
 * Same shape as SportRecyclerBinding, but the view under Ids.shimmer is bound as
 * ExpressListShimmerBinding.
 */
public final class ChampRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieEmptyView lottieEmptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ExpressListShimmerBinding shimmer;

  public ChampRecyclerBinding(@NonNull ConstraintLayout root,
      @NonNull LottieEmptyView lottieEmptyView, @NonNull RecyclerView recycler,
      @NonNull ExpressListShimmerBinding shimmer) {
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
  public static ChampRecyclerBinding bind(@NonNull View view) {
    // Set before each lookup, so leaving the labelled block keeps the missing child's id. For
    // example, if recycler is absent it holds Ids.recycler, and the message ends with that id's
    // resource name.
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
      // Looked up as a plain View, because only its presence matters here and its children are
      // bound by the nested binding.
      View shimmer = ViewBindings.findChildViewById(view, id);
      if (shimmer == null) {
        break missingId;
      }
      // ExpressListShimmerBinding.bind requires only its first title shimmer, so its other fields may
      // be null.
      ExpressListShimmerBinding binding_shimmer = ExpressListShimmerBinding.bind(shimmer);

      return new ChampRecyclerBinding((ConstraintLayout) view, lottieEmptyView, recycler,
          binding_shimmer);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
