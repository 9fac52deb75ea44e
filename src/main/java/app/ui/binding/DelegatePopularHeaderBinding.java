/*
 * Wraps a layout whose root is itself a HeaderLarge, so the root and the header field refer to the
 * same view. inflate builds the delegate_popular_header layout, optionally attaches it to the
 * parent and then calls bind. bind only checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import popular.Layouts;
import org.melvorix.uikit.components.header.HeaderLarge;

public final class DelegatePopularHeaderBinding implements ViewBinding {
  @NonNull
  public final HeaderLarge rootView;

  /**
   * Same object as rootView, because bind passes the one cast root to both constructor parameters.
   */
  @NonNull
  public final HeaderLarge header;

  public DelegatePopularHeaderBinding(@NonNull final HeaderLarge rootView,
      @NonNull final HeaderLarge header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public HeaderLarge getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DelegatePopularHeaderBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done. A root of any other type fails here with ClassCastException.
    HeaderLarge header = (HeaderLarge) rootView;

    return new DelegatePopularHeaderBinding((HeaderLarge) rootView, header);
  }

  @NonNull
  public static DelegatePopularHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching, so the returned view is the inflated root rather than the
    // parent. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(Layouts.delegate_popular_header, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
