/*
 * Inflates the player transfers layout, looks up its list view, and hands both out through this
 * binding.
 */
package org.melvorix.cyber.section.impl.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.melvorix.cyber.section.impl.R;

/** The views of cybergames_dialog_player_transfers.xml, the player transfers sheet. */
public final class CybergamesDialogPlayerTransfersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTransfers;

  private CybergamesDialogPlayerTransfersBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // Throws if the layout has no view with the id rvTransfers.
    rvTransfers = ViewCompat.requireViewById(rootView, R.id.rvTransfers);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CybergamesDialogPlayerTransfersBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout's root must be a FrameLayout, or the cast fails. With a null parent, the root's
    // own layout_ attributes are not applied as layout params.
    return new CybergamesDialogPlayerTransfersBinding(
        (FrameLayout) inflater.inflate(R.layout.cybergames_dialog_player_transfers, null, false));
  }
}
