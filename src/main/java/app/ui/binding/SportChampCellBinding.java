/*
 * Inflates or binds a list cell whose root is a SportCell containing a left icon, a right counter
 * and a middle title. inflate creates the view, attaches it on request and hands it to bind. bind
 * looks up the three children by ID in a fixed order and throws on the first missing one. On
 * success it returns a binding that holds typed references to the root and each child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.components.cells.SportCell;
import org.melvorix.uikit.components.cells.left.CellLeftIcon;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.cells.right.CellRightCounter;

import popular.Ids;
import popular.Layouts;

public final class SportChampCellBinding implements ViewBinding {
  @NonNull
  public final SportCell rootView;

  @NonNull
  public final CellLeftIcon champLogo;

  @NonNull
  public final CellRightCounter favorite;

  @NonNull
  public final CellMiddleTitle champName;

  public SportChampCellBinding(@NonNull SportCell rootView, @NonNull CellLeftIcon champLogo,
      @NonNull CellRightCounter favorite, @NonNull CellMiddleTitle champName) {
    this.rootView = rootView;
    this.champLogo = champLogo;
    this.favorite = favorite;
    this.champName = champName;
  }

  @Override
  @NonNull
  public SportCell getRoot() {
    return rootView;
  }

  @NonNull
  public static SportChampCellBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while it still uses the parent for layout
    // params; the caller's flag decides attachment below.
    View root = inflater.inflate(Layouts.delegate_popular_champ_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportChampCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is logo, then favorite counter, then name, and this order decides which
      // ID is reported when more than one child is missing.
      id = Ids.ivChampLogo;
      CellLeftIcon champLogo = ViewBindings.findChildViewById(rootView, id);
      if (champLogo == null) {
        break missingId;
      }

      id = Ids.ivFavorite;
      // The favorite field is a CellRightCounter found under ivFavorite, so whatever sits under
      // that ID must be of that class or the assignment throws ClassCastException.
      CellRightCounter favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = Ids.tvChampName;
      CellMiddleTitle champName = ViewBindings.findChildViewById(rootView, id);
      if (champName == null) {
        break missingId;
      }

      return new SportChampCellBinding((SportCell) rootView, champLogo, favorite, champName);
    }
    // Example: if ivChampLogo is present but ivFavorite is not, id equals Ids.ivFavorite here, and
    // its resource name goes into the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
