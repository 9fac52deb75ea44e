/*
 * Wraps group_selector's LinearLayout root, its CellMiddleTitle and its selector view. inflate
 * builds the views detached, adds them to parent only on request, then hands the root to bind,
 * which finds both children by id and throws when either is absent.
 */
package g14;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.welvavan.app.R;

/** Binds group_selector: a group's title and its selection mark. */
public final class GroupSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellMiddleTitle title;

  @NonNull
  public final View selector;

  private GroupSelectorBinding(@NonNull LinearLayout rootView, @NonNull CellMiddleTitle title,
      @NonNull View selector) {
    this.rootView = rootView;
    this.title = title;
    this.selector = selector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false makes the inflater return the layout's own root, which bind needs; attaching is
    // done below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.group_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to one error path, with id still holding the id that failed.
    missingId: {
      id = R.id.title;
      CellMiddleTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.selector;
      View selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      return new GroupSelectorBinding((LinearLayout) rootView, title, selector);
    }
    // A layout lacking R.id.selector, for example, ends here with that id's resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
