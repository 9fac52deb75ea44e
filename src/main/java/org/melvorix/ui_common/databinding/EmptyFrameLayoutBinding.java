/*
 * Wraps the single FrameLayout of an empty layout. Both inflate methods end in the three-argument
 * one, which inflates the layout and hands the root to the private constructor.
 */
package org.melvorix.ui_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import org.welvavan.app.R;

/** Binds empty_frame_layout, an empty frame. */
public final class EmptyFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EmptyFrameLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the parent's layout params still apply. If
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.empty_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new EmptyFrameLayoutBinding((FrameLayout) root);
  }
}
