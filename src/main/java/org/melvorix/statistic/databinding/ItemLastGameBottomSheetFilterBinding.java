/*
 * View binding over a LinearLayout that holds three required TextViews. bind looks each one up by
 * id in a fixed order. The first missing view ends the lookup and is named in a
 * NullPointerException. inflate inflates detached, attaches when asked and then calls bind.
 */
package org.melvorix.statistic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.welvavan.app.R;

/** Binds item_last_game_bottom_sheet_filter: the three filters of the last-games sheet. */
public final class ItemLastGameBottomSheetFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastGameFilter;

  @NonNull
  public final TextView futureGameFilter;

  @NonNull
  public final TextView gamesFilter;

  private ItemLastGameBottomSheetFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lastGameFilter, @NonNull TextView futureGameFilter,
      @NonNull TextView gamesFilter) {
    this.rootView = rootView;
    this.lastGameFilter = lastGameFilter;
    this.futureGameFilter = futureGameFilter;
    this.gamesFilter = gamesFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastGameBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching after inflating keeps the binding rooted at this layout rather than at the parent.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_last_game_bottom_sheet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastGameBottomSheetFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding that view's id. For
    // example, if futureGameFilter is absent, the message names futureGameFilter and gamesFilter
    // is never looked up.
    missingId: {
      id = R.id.lastGameFilter;
      TextView lastGameFilter = ViewBindings.findChildViewById(rootView, id);
      if (lastGameFilter == null) {
        break missingId;
      }

      id = R.id.futureGameFilter;
      TextView futureGameFilter = ViewBindings.findChildViewById(rootView, id);
      if (futureGameFilter == null) {
        break missingId;
      }

      id = R.id.gamesFilter;
      TextView gamesFilter = ViewBindings.findChildViewById(rootView, id);
      if (gamesFilter == null) {
        break missingId;
      }

      // This line runs only when all three views were found. The cast throws a ClassCastException
      // if the root is not a LinearLayout.
      return new ItemLastGameBottomSheetFilterBinding((LinearLayout) rootView, lastGameFilter,
          futureGameFilter, gamesFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
