/*
 * Gives typed access to a picker option made of a MenuCell, a CellLeftIcon, a CellMiddleTitle and
 * a Separator. The constructor finds each one under a root kept as a plain View. inflate builds
 * the tree and passes it straight to that constructor, with no bind method.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import org.melvorix.uikit.components.cells.MenuCell;
import org.melvorix.uikit.components.cells.left.CellLeftIcon;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.separator.Separator;
import org.welvavan.app.R;

/** Binds picker_option_with_image: a cell with an image and a title, and a separator under it. */
public final class PickerOptionWithImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MenuCell scEntryPoint;

  @NonNull
  public final CellLeftIcon cellIcon;

  @NonNull
  public final CellMiddleTitle cellTitle;

  @NonNull
  public final Separator sellSeparator;

  /**
   * No cast is made, so the root may be any View type.
   */
  private PickerOptionWithImageBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // Each findViewById searches the root and all descendants, so a cell nested inside
    // scEntryPoint is still found from rootView.
    this.scEntryPoint = rootView.findViewById(R.id.scEntryPoint);
    this.cellIcon = rootView.findViewById(R.id.cellIcon);
    this.cellTitle = rootView.findViewById(R.id.cellTitle);
    this.sellSeparator = rootView.findViewById(R.id.sellSeparator);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerOptionWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false hands back the layout's own root, which the constructor searches.
    View root = inflater.inflate(R.layout.picker_option_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new PickerOptionWithImageBinding(root);
  }
}
