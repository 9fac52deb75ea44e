/*
 * Binds a bet row's LinearLayout root and its three child views to typed fields, so callers reach
 * them without looking ids up; the private constructor leaves bind as the only way to make one.
 */
package roulettebinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.welvavan.app.R;

/** Binds item_african_roulette_bet: the table cell, the bet text and the delete button. */
public final class ItemAfricanRouletteBetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCell;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final View btnClose;

  private ItemAfricanRouletteBetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCell,
      @NonNull TextView tvBet, @NonNull View btnClose) {
    this.rootView = rootView;
    this.tvCell = tvCell;
    this.tvBet = tvBet;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfricanRouletteBetBinding bind(@NonNull View rootView) {
    // Each id is looked up under the root in order, and the first one not found stops binding with
    // a NullPointerException that names its resource, so views 0, 1 and 2 line up with tvCell,
    // tvBet and btnClose.
    int[] ids = {R.id.tvCell, R.id.tvBet, R.id.btnClose};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // The root itself must be a LinearLayout, or this cast throws ClassCastException; btnClose is
    // kept as a plain View, so its layout may use any view type.
    return new ItemAfricanRouletteBetBinding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1], views[2]);
  }
}
