/*
 * Wraps a layout whose root view is itself a RecyclerView and exposes it through ViewBinding.
 * inflate builds the view and passes it to bind, or bind can wrap a view that already exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import popular.Layouts;

public final class HorizontalContainerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView horizontalRecycler;

  public HorizontalContainerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView horizontalRecycler) {
    this.rootView = rootView;
    this.horizontalRecycler = horizontalRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false here the parent only supplies layout params; the view is added to the parent by
    // hand when the caller asks for it.
    View root = inflater.inflate(Layouts.delegate_horizontal_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The recycler is the root itself, so rootView and horizontalRecycler are the same object; a
    // root that is not a RecyclerView throws ClassCastException.
    RecyclerView horizontalRecycler = (RecyclerView) rootView;

    return new HorizontalContainerBinding((RecyclerView) rootView, horizontalRecycler);
  }
}
