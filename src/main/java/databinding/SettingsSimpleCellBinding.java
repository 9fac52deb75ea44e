/*
 * Gives typed access to a plain settings row whose root is a MenuCell holding a CellLeftIcon, a
 * CellMiddleTitle and a TextView label. inflate creates the tree and defers to bind. bind finds
 * icon, cellTitle and crlLabel in that order and throws on the first one missing. scContainer and
 * the root are the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import org.melvorix.uikit.components.cells.MenuCell;
import org.melvorix.uikit.components.cells.left.CellLeftIcon;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.welvavan.app.R;

/** Binds settings_simple_cell: icon, title and label of a plain settings row. */
public final class SettingsSimpleCellBinding implements ViewBinding {
  @NonNull
  private final MenuCell rootView;

  @NonNull
  public final MenuCell scContainer;

  @NonNull
  public final CellLeftIcon icon;

  @NonNull
  public final CellMiddleTitle cellTitle;

  @NonNull
  public final TextView crlLabel;

  /**
   * The root is passed once and stored twice, so rootView and scContainer always refer to one
   * MenuCell.
   */
  private SettingsSimpleCellBinding(@NonNull MenuCell rootView, @NonNull CellLeftIcon icon,
      @NonNull CellMiddleTitle cellTitle, @NonNull TextView crlLabel) {
    this.rootView = rootView;
    this.scContainer = rootView;
    this.icon = icon;
    this.cellTitle = cellTitle;
    this.crlLabel = crlLabel;
  }

  @Override
  @NonNull
  public MenuCell getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSimpleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the MenuCell root, not parent, so bind searches the row's own children.
    View root = inflater.inflate(R.layout.settings_simple_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSimpleCellBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; a break leaves it on the first missing view, e.g. icon and
    // cellTitle found but crlLabel absent gives R.id.crlLabel.
    missingId: {
      id = R.id.icon;
      CellLeftIcon icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.cellTitle;
      CellMiddleTitle cellTitle = ViewBindings.findChildViewById(rootView, id);
      if (cellTitle == null) {
        break missingId;
      }
      id = R.id.crlLabel;
      TextView crlLabel = ViewBindings.findChildViewById(rootView, id);
      if (crlLabel == null) {
        break missingId;
      }
      // The cast requires the root to be a MenuCell; any other type throws ClassCastException.
      return new SettingsSimpleCellBinding((MenuCell) rootView, icon, cellTitle, crlLabel);
    }
    // Only reached by break; the id's resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
