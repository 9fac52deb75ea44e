/*
 * Gives typed access to a picker option without an image: a MenuCell, a CellMiddleTitle and a
 * Separator found under a root kept as a plain View. inflate creates the tree and passes it to the
 * constructor, which does the three lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import org.melvorix.uikit.components.cells.MenuCell;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.separator.Separator;
import org.welvavan.app.R;

/** Binds picker_option_without_image: a cell with a title, and a separator under it. */
public final class PickerOptionWithoutImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MenuCell scEntryPointWithoutImage;

  @NonNull
  public final CellMiddleTitle cellTitle;

  @NonNull
  public final Separator sellSeparator;

  /**
   * The root is stored uncast, so its concrete type is not checked.
   */
  private PickerOptionWithoutImageBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // findViewById covers the whole subtree, so the order of these three lookups does not matter.
    this.scEntryPointWithoutImage = rootView.findViewById(R.id.scEntryPointWithoutImage);
    this.cellTitle = rootView.findViewById(R.id.cellTitle);
    this.sellSeparator = rootView.findViewById(R.id.sellSeparator);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerOptionWithoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root, not parent, so the lookups search the option's own views.
    View root = inflater.inflate(R.layout.picker_option_without_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new PickerOptionWithoutImageBinding(root);
  }
}
