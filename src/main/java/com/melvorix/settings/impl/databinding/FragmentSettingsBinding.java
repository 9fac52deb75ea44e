/*
 * View binding for a layout whose root is itself the settings RecyclerView. For that reason, bind
 * exposes one view as both root and rvSettings.
 */
package com.melvorix.settings.impl.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binds fragment_settings, whose root is the settings list. */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSettings;

  private FragmentSettingsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvSettings) {
    this.rootView = rootView;
    this.rvSettings = rvSettings;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given view is not a RecyclerView. No child lookup
    // is needed because the root is the list.
    RecyclerView rvSettings = (RecyclerView) rootView;
    return new FragmentSettingsBinding(rvSettings, rvSettings);
  }
}
