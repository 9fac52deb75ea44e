/*
 * Gives typed access to a layout made of a single RecyclerView, which serves as both the root and
 * the recycler field. inflate creates the delegate_popular_recycler_games layout without attaching
 * it. It adds the layout to the parent only if asked and then hands it to bind, which rejects null
 * and casts the view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import popular.Layouts;

public final class DelegatePopularRecyclerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Holds the same RecyclerView as rootView.
   */
  @NonNull
  public final RecyclerView recycler;

  public DelegatePopularRecyclerBinding(@NonNull final RecyclerView rootView,
      @NonNull final RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DelegatePopularRecyclerBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException, since no child lookup is
    // involved.
    RecyclerView recycler = (RecyclerView) rootView;

    return new DelegatePopularRecyclerBinding((RecyclerView) rootView, recycler);
  }

  @NonNull
  public static DelegatePopularRecyclerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // detached until the addView below. A null parent combined with attachToParent true throws
    // there.
    View root = inflater.inflate(Layouts.delegate_popular_recycler_games, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
