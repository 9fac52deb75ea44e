/*
 * Binds a title block made of a ConstraintLayout container and three TextViews: preTitle, title
 * and subtitle. No inflate method is present, so callers must already hold an inflated view and
 * pass it to bind. bind looks up the four children in order and throws if any of them is missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleBlockBinding implements ViewBinding {
  /**
   * Keeps the view given to bind unchanged as a plain View, with no cast, unlike container, which
   * is looked up as a child.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView preTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Assigns the references without validation; only bind guarantees they are non-null.
   */
  public TitleBlockBinding(@NonNull View rootView, @NonNull ConstraintLayout container,
      @NonNull TextView preTitle, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.preTitle = preTitle;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is checked first, then preTitle, subtitle and title, so a layout lacking both
      // container and title reports container.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.preTitle;
      TextView preTitle = ViewBindings.findChildViewById(rootView, id);
      if (preTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TitleBlockBinding(rootView, container, preTitle, subtitle, title);
    }
    // Converts the first missing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
