/*
 * Binds the loading placeholder for the large header: two ShimmerView views, for the button and
 * the title, merged into a caller-supplied parent. inflate attaches the children to the parent and
 * binds the parent as the root. bind looks up both placeholders and throws on the first one that
 * is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.components.shimmer.ShimmerView;

public final class HeaderLargeShimmerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The button and title slots are ShimmerView views, not the real controls, so only shimmer
   * behaviour is reachable through these fields.
   */
  @NonNull
  public final ShimmerView button;

  @NonNull
  public final ShimmerView title;

  public HeaderLargeShimmerBinding(@NonNull View rootView, @NonNull ShimmerView button,
      @NonNull ShimmerView title) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLargeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails with the message "parent", because a merged layout has no root of its
    // own to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates header_large_shimmer_layout into parent, which bind then uses as the root.
    inflater.inflate(R.layout.header_large_shimmer_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderLargeShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button is looked up before title, so it is the one reported if both are missing.
      id = R.id.button;
      ShimmerView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.title;
      ShimmerView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HeaderLargeShimmerBinding(rootView, button, title);
    }
    // Puts the resource name of the first missing id into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
