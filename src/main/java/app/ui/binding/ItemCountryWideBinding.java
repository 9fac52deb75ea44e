/*
 * Binds a LinearLayout row with a country label, an image and a selector image. It can be created
 * from an existing view through bind, or from the item_country_wide layout through inflate, which
 * ends by calling bind. bind checks the three children by ID, in the order country, image,
 * selector, and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import popular.Layouts;
import popular.R;

public final class ItemCountryWideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView country;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView selector;

  public ItemCountryWideBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView country, @NonNull final ImageView image,
      @NonNull final ImageView selector) {
    this.rootView = rootView;
    this.country = country;
    this.image = image;
    this.selector = selector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemCountryWideBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup searches the root's descendants rather than the root itself. A null result
    // breaks out with id left at that child's ID.
    missingId: {
      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.selector;
      ImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children were found.
      return new ItemCountryWideBinding((LinearLayout) rootView, country, image, selector);
    }

    // getResourceName turns the stored numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCountryWideBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating without attaching returns the row itself. It is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(Layouts.item_country_wide, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
