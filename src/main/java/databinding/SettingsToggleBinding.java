/*
 * Gives typed access to a settings row with a switch: a MenuCell root holding a CellLeftIcon, a
 * CellMiddleTitle and a SwitchMaterial. inflate creates the tree and passes it to bind. bind finds
 * icon, cellTitle and toggle in that order and stops at the first missing one with an exception.
 * cellContainer and the root are the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import org.melvorix.uikit.components.cells.MenuCell;
import org.melvorix.uikit.components.cells.left.CellLeftIcon;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.welvavan.app.R;

/** Binds settings_toggle: icon, title and switch of a settings row. */
public final class SettingsToggleBinding implements ViewBinding {
  @NonNull
  private final MenuCell rootView;

  @NonNull
  public final MenuCell cellContainer;

  @NonNull
  public final CellLeftIcon icon;

  @NonNull
  public final CellMiddleTitle cellTitle;

  @NonNull
  public final SwitchMaterial toggle;

  /**
   * rootView and cellContainer are both set from the one root argument, so they always refer to
   * one view.
   */
  private SettingsToggleBinding(@NonNull MenuCell rootView, @NonNull CellLeftIcon icon,
      @NonNull CellMiddleTitle cellTitle, @NonNull SwitchMaterial toggle) {
    this.rootView = rootView;
    this.cellContainer = rootView;
    this.icon = icon;
    this.cellTitle = cellTitle;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public MenuCell getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row's MenuCell root, which bind needs; attaching is then done only on
    // request.
    View root = inflater.inflate(R.layout.settings_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsToggleBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id names the missing view; e.g. an
    // absent toggle leaves id as R.id.toggle.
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
      id = R.id.toggle;
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a MenuCell.
      return new SettingsToggleBinding((MenuCell) rootView, icon, cellTitle, toggle);
    }
    // Reached only through break; getResourceName converts the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
