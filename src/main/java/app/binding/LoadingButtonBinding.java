/*
 * Binds a button paired with a Loader view. bind resolves button, then loader, under a root and
 * throws on the first absent one. inflate adds the layout's views to a parent and binds the
 * parent, which becomes the binding's root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Id;
import resources.Layout;

import com.google.android.material.button.MaterialButton;

import org.melvorix.uikit.components.loader.Loader;

public final class LoadingButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final Loader loader;

  public LoadingButtonBinding(@NonNull View rootView, @NonNull MaterialButton button,
      @NonNull Loader loader) {
    this.rootView = rootView;
    this.button = button;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingButtonBinding bind(@NonNull View rootView) {
    int id;
    // The return inside the block is the only normal exit. Either lookup returning null jumps past
    // it to the exception built from id.
    missingId: {
      id = Id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = Id.loader;
      Loader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new LoadingButtonBinding(rootView, button, loader);
    }
    // The name is resolved here, only on failure, so the successful path does no resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(Layout.loading_button_view, parent);
    return bind(parent);
  }
}
