/*
 * Binds a header placeholder made of two ShimmerView views, for the button and the title, merged
 * into a caller-supplied parent. inflate attaches the children to the parent and then binds the
 * parent as the root. bind looks up both views in order and throws a NullPointerException that
 * names the first one it cannot find.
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

public final class HeaderShimmerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShimmerView button;

  @NonNull
  public final ShimmerView title;

  /**
   * Only stores the references; bind is what guarantees they are non-null.
   */
  public HeaderShimmerBinding(@NonNull View rootView, @NonNull ShimmerView button,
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
  public static HeaderShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent, because the inflated children must be attached to a container that
    // bind can then search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Uses header_shimmer_layout, a different resource from the large header's shimmer layout,
    // although the bound fields are the same.
    inflater.inflate(R.layout.header_shimmer_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If button is missing, the block exits here and title is never looked up.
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

      return new HeaderShimmerBinding(rootView, button, title);
    }
    // Builds the error text from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
