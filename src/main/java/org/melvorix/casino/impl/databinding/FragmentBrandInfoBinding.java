/*
 * Holds the toolbar, title and description views of a brand info layout whose root is a
 * LinearLayout. bind finds them once, so callers don't look them up again.
 */
package org.melvorix.casino.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welvavan.app.R;

/** The views of the brand info screen (fragment_brand_info). */
public final class FragmentBrandInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  private FragmentBrandInfoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView title,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view under the root in order, and the labeled block keeps the id being
   * sought. The first one absent breaks out, so the error names that resource; for example, a
   * layout lacking description reports the description id's name. The root is cast to
   * LinearLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  public static FragmentBrandInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new FragmentBrandInfoBinding((LinearLayout) rootView, toolbar, title, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
