/*
 * Binds a LinearLayout-rooted header holding an image, a text and a title, and can inflate that
 * layout itself. inflate creates the view, optionally attaches it, then hands it to bind. bind
 * resolves the three children by id and throws NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import os1.Ids;
import os1.Layouts;

/**
 * Binding for layout item_top_games_header.
 */
public final class EmptyFavoriteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView emptyFavoriteImage;

  @NonNull
  public final TextView emptyFavoriteText;

  /**
   * Same object as root: bind casts the root view a second time rather than looking up a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textTitle;

  public EmptyFavoriteBinding(@NonNull LinearLayout root, @NonNull ImageView emptyFavoriteImage,
      @NonNull TextView emptyFavoriteText, @NonNull LinearLayout container,
      @NonNull TextView textTitle) {
    this.root = root;
    this.emptyFavoriteImage = emptyFavoriteImage;
    this.emptyFavoriteText = emptyFavoriteText;
    this.container = container;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyFavoriteBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = Ids.emptyFavoriteImage;
      ImageView emptyFavoriteImage = ViewBindings.findChildViewById(view, id);
      if (emptyFavoriteImage == null) {
        break missingId;
      }

      id = Ids.emptyFavoriteText;
      TextView emptyFavoriteText = ViewBindings.findChildViewById(view, id);
      if (emptyFavoriteText == null) {
        break missingId;
      }

      // This cast runs before the title lookup. A root that is not a LinearLayout therefore fails
      // with ClassCastException even when textTitle is also missing.
      LinearLayout container = (LinearLayout) view;

      id = Ids.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(view, id);
      if (textTitle == null) {
        break missingId;
      }

      return new EmptyFavoriteBinding((LinearLayout) view, emptyFavoriteImage, emptyFavoriteText,
          container, textTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmptyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new view itself instead of the parent, which
    // is what bind needs. Passing parent still lets the inflater build layout params for the view.
    View view = inflater.inflate(Layouts.item_top_games_header, parent, false);
    // When attaching, parent must be non-null; with attachToParent false a null parent is
    // accepted.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
