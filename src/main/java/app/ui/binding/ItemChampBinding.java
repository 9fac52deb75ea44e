/*
 * Holds the views of a LinearLayout list row: a title, a games count label and four ImageViews for
 * image, newChamp, selector and topChamp. bind resolves the six children by ID one after another.
 * It stops at the first that is missing and throws with its resource name. Only a complete set
 * reaches the constructor, which stores each view, and getRoot returns the row itself. Callers
 * pass an already built root view to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import popular.R;

public final class ItemChampBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView champTitle;

  @NonNull
  public final TextView gamesCount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView newChamp;

  @NonNull
  public final ImageView selector;

  @NonNull
  public final ImageView topChamp;

  public ItemChampBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView champTitle, @NonNull final TextView gamesCount,
      @NonNull final ImageView image, @NonNull final ImageView newChamp,
      @NonNull final ImageView selector, @NonNull final ImageView topChamp) {
    this.rootView = rootView;
    this.champTitle = champTitle;
    this.gamesCount = gamesCount;
    this.image = image;
    this.newChamp = newChamp;
    this.selector = selector;
    this.topChamp = topChamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemChampBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first failure. If both games_count and
    // top_champ were absent, only games_count would be named in the error.
    missingId: {
      id = R.id.champ_title;
      TextView champTitle = ViewBindings.findChildViewById(rootView, id);
      if (champTitle == null) {
        break missingId;
      }

      id = R.id.games_count;
      TextView gamesCount = ViewBindings.findChildViewById(rootView, id);
      if (gamesCount == null) {
        break missingId;
      }

      id = R.id.image;
      // findChildViewById searches the root's descendants, not the root itself, so this image must
      // be a child of the row.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.new_champ;
      ImageView newChamp = ViewBindings.findChildViewById(rootView, id);
      if (newChamp == null) {
        break missingId;
      }

      id = R.id.selector;
      ImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.top_champ;
      ImageView topChamp = ViewBindings.findChildViewById(rootView, id);
      if (topChamp == null) {
        break missingId;
      }

      // All six views are non-null at this point. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemChampBinding((LinearLayout) rootView, champTitle, gamesCount, image, newChamp, selector, topChamp);
    }
    // Reached only through a break, with id holding the ID whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
