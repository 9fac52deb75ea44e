/*
 * Holds typed references to the three required children of a LinearLayout row: a close icon, a
 * rounded image and a text label. The static bind method looks up each child by resource ID in a
 * fixed order. It builds the holder only when all three are found. The first missing child ends
 * the search with an exception that names its ID, and getRoot returns the same layout that was
 * passed to bind.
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
import org.melvorix.ui_common.viewcomponents.imageview.RoundCornerImageView;

public final class CloseImageTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final TextView text;

  public CloseImageTextBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView closeIcon, @NonNull final RoundCornerImageView image,
      @NonNull final TextView text) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static CloseImageTextBinding bind(@NonNull final View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor. Because id is set
    // before each search, it still holds the ID that failed, so the error names the first child
    // not found.
    missingId: {
      id = R.id.close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.image;
      RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout. Any other view type throws
      // ClassCastException here, but only after all three children were found.
      return new CloseImageTextBinding((LinearLayout) rootView, closeIcon, image, text);
    }

    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
