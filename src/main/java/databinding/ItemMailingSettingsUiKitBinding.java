/*
 * Gives typed access to a mailing-settings row built from two cell components: a CellMiddleTitle
 * and a CellRightSwitch under a LinearLayout root. inflate creates the tree and defers to bind.
 * bind checks titleCell before switchView and throws on the first one it cannot find, so a binding
 * exists only when both cells were found.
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
import org.melvorix.uikit.components.cells.right.CellRightSwitch;
import org.welvavan.app.R;

/** Binds item_mailing_settings_ui_kit: a mailing's title cell and switch cell. */
public final class ItemMailingSettingsUiKitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellMiddleTitle titleCell;

  @NonNull
  public final CellRightSwitch switchView;

  private ItemMailingSettingsUiKitBinding(@NonNull LinearLayout rootView, @NonNull CellMiddleTitle titleCell, @NonNull CellRightSwitch switchView) {
    this.rootView = rootView;
    this.titleCell = titleCell;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMailingSettingsUiKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the parent's layout params apply without adding the view, so
    // the returned View is the row's own root.
    View root = inflater.inflate(R.layout.item_mailing_settings_ui_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMailingSettingsUiKitBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it names the view that was not found; if
    // both cells are missing, only titleCell is reported because the block exits on the first
    // miss.
    missingId: {
      id = R.id.titleCell;
      CellMiddleTitle titleCell = ViewBindings.findChildViewById(rootView, id);
      if (titleCell == null) {
        break missingId;
      }
      id = R.id.switchView;
      CellRightSwitch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemMailingSettingsUiKitBinding((LinearLayout) rootView, titleCell, switchView);
    }
    // Runs only after a break; the full resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
