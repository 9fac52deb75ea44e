/*
 * View binding for a layout whose FrameLayout root has no bound children. inflate inflates the
 * layout detached, attaches it only when asked, and then passes the root to bind, which only casts
 * it.
 */
package org.melvorix.statistic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import org.welvavan.app.R;

/** Binds fragment_last_game_pager, the last-games pager screen's root. */
public final class FragmentLastGamePagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLastGamePagerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastGamePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and adding afterwards means bind receives the layout's root, not the
    // parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_last_game_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastGamePagerBinding bind(@NonNull View rootView) {
    return new FragmentLastGamePagerBinding((FrameLayout) rootView);
  }
}
