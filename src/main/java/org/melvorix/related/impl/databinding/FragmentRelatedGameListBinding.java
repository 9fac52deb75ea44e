/*
 * A view binding that wraps only the root view and exposes no child views.
 */
package org.melvorix.related.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binds the related games list screen's view. */
public final class FragmentRelatedGameListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentRelatedGameListBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelatedGameListBinding bind(@NonNull View rootView) {
    // No child is looked up, so bind cannot fail on a missing view id.
    return new FragmentRelatedGameListBinding(rootView);
  }
}
