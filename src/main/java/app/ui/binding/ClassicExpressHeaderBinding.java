/*
 * Wraps a layout whose root view is itself a HeaderLarge and exposes that view through the
 * ViewBinding interface. Callers either inflate the layout, which passes the new view on to bind,
 * or call bind directly on a view they already hold.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.melvorix.uikit.components.header.HeaderLarge;

import popular.Layouts;

public final class ClassicExpressHeaderBinding implements ViewBinding {
  @NonNull
  public final HeaderLarge rootView;

  @NonNull
  public final HeaderLarge largeHeader;

  public ClassicExpressHeaderBinding(@NonNull HeaderLarge rootView,
      @NonNull HeaderLarge largeHeader) {
    this.rootView = rootView;
    this.largeHeader = largeHeader;
  }

  @Override
  @NonNull
  public HeaderLarge getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassicExpressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view but still lets the parent supply
    // layout params; attaching happens by hand just below.
    View root = inflater.inflate(Layouts.delegate_popular_classic_express_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassicExpressHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header is the root view itself, so both fields refer to one object. A root of any other
    // type fails here with ClassCastException.
    HeaderLarge largeHeader = (HeaderLarge) rootView;

    return new ClassicExpressHeaderBinding((HeaderLarge) rootView, largeHeader);
  }
}
