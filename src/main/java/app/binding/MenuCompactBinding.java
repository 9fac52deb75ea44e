/*
 * Binds the compact menu item: an icon image, a status icon, a subtitle and a title. bind finds
 * the four views under a root in that order and throws a NullPointerException naming the first one
 * that is absent. inflate attaches the layout to a parent and binds the parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Id;
import resources.Layout;

import com.google.android.material.textview.MaterialTextView;

public final class MenuCompactBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final TextView titleTextView;

  public MenuCompactBinding(@NonNull View rootView, @NonNull ImageView iconImageView,
      @NonNull ImageView statusIcon, @NonNull MaterialTextView subtitle,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.statusIcon = statusIcon;
    this.subtitle = subtitle;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCompactBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. With iconImageView and statusIcon found and subtitle
    // missing, id holds Id.subtitle when the break fires.
    missingId: {
      id = Id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = Id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = Id.subtitle;
      // findChildViewById returns its result cast to the declared type. A view with this id that
      // is not a MaterialTextView would therefore fail with a ClassCastException here, not with
      // the missing-view message.
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = Id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new MenuCompactBinding(rootView, iconImageView, statusIcon, subtitle, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MenuCompactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(Layout.menu_compact_layout, parent);
    return bind(parent);
  }
}
