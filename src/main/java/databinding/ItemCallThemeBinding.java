/*
 * Binds item_call_theme, a LinearLayout with a title cell and a separator, both of which must
 * exist; inflate and bind share one path, so a missing child throws from either.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.separator.Separator;
import org.welvavan.app.R;

/** Binds item_call_theme: a call theme's title over the divider that its last row hides. */
public final class ItemCallThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellMiddleTitle titleView;

  @NonNull
  public final Separator lastView;

  /**
   * Holds the references bind has already found; the fields are final, so a binding never changes
   * which views it points to.
   */
  private ItemCallThemeBinding(@NonNull LinearLayout rootView, @NonNull CellMiddleTitle titleView, @NonNull Separator lastView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.lastView = lastView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallThemeBinding bind(@NonNull View rootView) {
    int id;
    // The title cell is checked before the separator; whichever is missing first decides the id
    // named in the exception, and a missing title means the separator is never looked up.
    missingId: {
      id = R.id.titleView;
      CellMiddleTitle titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.lastView;
      Separator lastView = ViewBindings.findChildViewById(rootView, id);
      if (lastView == null) {
        break missingId;
      }
      return new ItemCallThemeBinding((LinearLayout) rootView, titleView, lastView);
    }
    // Only a break lands here, and id then names the failed lookup, turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
