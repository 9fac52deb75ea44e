/*
 * Wraps the promo_casino_promo_code layout, a FrameLayout holding one included menu cell whose
 * nested binding exposes only its root view. inflate inflates detached, adds the root to parent on
 * request, then finds the cell by R.id.menuCell and wraps it.
 */
package hi0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.welvavan.app.R;

/** The casino promo page's promo-code row (promo_casino_promo_code): a menu cell. */
public final class PromoCasinoPromoCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MenuCellBinding menuCell;

  private PromoCasinoPromoCodeBinding(@NonNull FrameLayout rootView, @NonNull MenuCellBinding menuCell) {
    this.rootView = rootView;
    this.menuCell = menuCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCasinoPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach here; the addView below does it when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.promo_casino_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new PromoCasinoPromoCodeBinding((FrameLayout) root, new MenuCellBinding(root.findViewById(R.id.menuCell)));
  }

  /** The included menu cell (promo_code_menu_cell). */
  public static final class MenuCellBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Package-private, so only the outer binding's inflate creates one.
     */
    MenuCellBinding(@NonNull View rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }
  }
}
