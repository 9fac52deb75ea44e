/*
 * Binds a large header layout that merges into a caller-supplied parent and holds a Badge, a
 * MaterialButton, an ImageView icon and a Tag. inflate attaches the children to the parent and
 * binds the parent itself as the root. bind looks up the four views in a fixed order and throws if
 * any is absent, so a returned binding always has all four.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.components.badges.Badge;
import org.melvorix.uikit.components.tag.Tag;

public final class HeaderLargeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Badge badge;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Tag tag;

  /**
   * Does no checks of its own; bind is what ensures every argument is non-null.
   */
  public HeaderLargeBinding(@NonNull View rootView, @NonNull Badge badge,
      @NonNull MaterialButton button, @NonNull ImageView icon, @NonNull Tag tag) {
    this.rootView = rootView;
    this.badge = badge;
    this.button = button;
    this.icon = icon;
    this.tag = tag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout merges its children into parent, so a null parent is rejected with the message
    // "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the children to parent; bind then searches parent for them.
    inflater.inflate(R.layout.header_large_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderLargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is badge, button, icon, tag. If only tag is missing, the first three lookups
      // succeed and the exception names tag.
      id = R.id.badge;
      Badge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tag;
      Tag tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new HeaderLargeBinding(rootView, badge, button, icon, tag);
    }
    // Converts the failing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
