/*
 * A view binding whose root is the FrameLayout itself; it looks up no children.
 */
package org.melvorix.special_event.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The schedule's root container, included under its own id. */
public final class RootContainerLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootContainer;

  private RootContainerLayoutBinding(@NonNull FrameLayout rootContainer) {
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootContainer;
  }

  @NonNull
  public static RootContainerLayoutBinding bind(@NonNull View rootView) {
    // The passed view must be the FrameLayout itself, not a parent of it; any other type throws a
    // ClassCastException.
    return new RootContainerLayoutBinding((FrameLayout) rootView);
  }
}
