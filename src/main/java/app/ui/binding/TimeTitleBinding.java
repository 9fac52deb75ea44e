/*
 * Binds a LinearLayout-rooted header with a single time TextView. bind casts the root first, then
 * looks up the title and throws NullPointerException naming its id if it is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import os1.Ids;

public final class TimeTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Same object as root, obtained by casting the view passed to bind.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView timeTitle;

  public TimeTitleBinding(@NonNull LinearLayout root, @NonNull LinearLayout layout,
      @NonNull TextView timeTitle) {
    this.root = root;
    this.layout = layout;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimeTitleBinding bind(@NonNull View view) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the title is checked.
    LinearLayout layout = (LinearLayout) view;

    int id;
    missingId: {
      id = Ids.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(view, id);
      if (timeTitle == null) {
        break missingId;
      }

      return new TimeTitleBinding((LinearLayout) view, layout, timeTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
