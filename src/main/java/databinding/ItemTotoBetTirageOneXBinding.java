/*
 * Gives typed access to one toto draw row: a LinearLayout root with two TextViews and four
 * Buttons. The constructor casts the root and looks up all six children itself, so there is no
 * separate bind method. inflate creates the tree, attaches it if asked, and passes the root
 * straight to that constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import org.welvavan.app.R;

/** Binds item_toto_bet_tirage_one_x: a 1x toto draw with its buttons. */
public final class ItemTotoBetTirageOneXBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView tvDescription;
  @NonNull public final TextView tvTirageNumber;
  @NonNull public final Button buttonTirage;
  @NonNull public final Button paramsTirage;
  @NonNull public final Button layoutByCategory;
  @NonNull public final Button downloadTirage;

  /**
   * Each findViewById searches the root and all its descendants for the id, so the six lookups do
   * not depend on each other's order.
   */
  private ItemTotoBetTirageOneXBinding(@NonNull View root) {
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    rootView = (LinearLayout) root;
    tvDescription = root.findViewById(R.id.tvDescription);
    tvTirageNumber = root.findViewById(R.id.tvTirageNumber);
    buttonTirage = root.findViewById(R.id.buttonTirage);
    paramsTirage = root.findViewById(R.id.paramsTirage);
    layoutByCategory = root.findViewById(R.id.layoutByCategory);
    downloadTirage = root.findViewById(R.id.downloadTirage);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotoBetTirageOneXBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than the parent, which is what the constructor
    // expects to cast.
    View root = inflater.inflate(R.layout.item_toto_bet_tirage_one_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemTotoBetTirageOneXBinding(root);
  }
}
