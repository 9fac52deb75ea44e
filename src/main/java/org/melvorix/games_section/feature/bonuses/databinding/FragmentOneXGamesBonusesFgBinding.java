package org.melvorix.games_section.feature.bonuses.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binds the games bonuses screen's view. */
public final class FragmentOneXGamesBonusesFgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentOneXGamesBonusesFgBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneXGamesBonusesFgBinding bind(@NonNull View rootView) {
    return new FragmentOneXGamesBonusesFgBinding(rootView);
  }
}
