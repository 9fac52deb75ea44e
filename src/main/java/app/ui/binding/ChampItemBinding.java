/*
 * Wraps an already inflated item view whose root is a LinearLayout and holds typed references to
 * its two text views and three image views. bind is the only factory here. It looks up each child
 * by id in a fixed order and either returns a fully populated binding or throws, so every field is
 * non-null once construction succeeds. There is no inflate method, so callers inflate the layout
 * themselves before binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import os1.Ids;

public final class ChampItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView newChamp;

  @NonNull
  public final ImageView selector;

  @NonNull
  public final TextView sportTitle;

  public ChampItemBinding(@NonNull LinearLayout root, @NonNull TextView count,
      @NonNull ImageView image, @NonNull ImageView newChamp, @NonNull ImageView selector,
      @NonNull TextView sportTitle) {
    this.root = root;
    this.count = count;
    this.image = image;
    this.newChamp = newChamp;
    this.selector = selector;
    this.sportTitle = sportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChampItemBinding bind(@NonNull View view) {
    // Holds the id of the lookup in progress. After a break it still names the child that was not
    // found, and the code after the labelled block turns that id into the error message.
    int id;
    missingId: {
      id = Ids.count;
      TextView count = ViewBindings.findChildViewById(view, id);
      if (count == null) {
        break missingId;
      }

      id = Ids.image;
      ImageView image = ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      id = Ids.newChamp;
      ImageView newChamp = ViewBindings.findChildViewById(view, id);
      if (newChamp == null) {
        break missingId;
      }

      id = Ids.selector;
      ImageView selector = ViewBindings.findChildViewById(view, id);
      if (selector == null) {
        break missingId;
      }

      id = Ids.sport_title;
      TextView sportTitle = ViewBindings.findChildViewById(view, id);
      if (sportTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type fails here with
      // ClassCastException, and only after all five children were found.
      return new ChampItemBinding((LinearLayout) view, count, image, newChamp, selector, sportTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
