/*
 * Gives typed access to a menu row: a FrameLayout root holding a MenuCell, a CellMiddleTitle and a
 * ShimmerView. inflate creates the tree, attaches it if asked, and looks the three children up
 * inline while building the binding. There is no separate bind method.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.melvorix.uikit.components.cells.MenuCell;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.shimmer.ShimmerView;
import org.welvavan.app.R;

/** The promo settings' menu row (promo_menu): a menu cell, or its shimmer while loading. */
public final class PromoMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MenuCell menuCell;

  @NonNull
  public final CellMiddleTitle menuItem;

  @NonNull
  public final ShimmerView shimmerView;

  /**
   * The three children are passed in already found; the constructor only stores them.
   */
  private PromoMenuBinding(@NonNull FrameLayout rootView, @NonNull MenuCell menuCell, @NonNull CellMiddleTitle menuItem,
      @NonNull ShimmerView shimmerView) {
    this.rootView = rootView;
    this.menuCell = menuCell;
    this.menuItem = menuItem;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false returns the FrameLayout root itself, which the cast and the lookups below need.
    View root = inflater.inflate(R.layout.promo_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Java evaluates these arguments left to right: the cast first, which throws
    // ClassCastException on a non-FrameLayout root, then the three findViewById lookups over the
    // whole subtree.
    return new PromoMenuBinding((FrameLayout) root, root.findViewById(R.id.menuCell), root.findViewById(R.id.menuItem),
        root.findViewById(R.id.shimmerView));
  }
}
