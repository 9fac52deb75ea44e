/*
 * Wraps a chip whose whole layout is one TextView, so that view is both the binding's only field
 * and its root. The only way in is bind, which wraps a chip reached inside a larger layout.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A chip of the tournament's header (tournament_chip_layout), included under its own id. */
public final class TournamentChipLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView tvChipName;

  private TournamentChipLayoutBinding(@NonNull TextView tvChipName) {
    this.tvChipName = tvChipName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return tvChipName;
  }

  @NonNull
  public static TournamentChipLayoutBinding bind(@NonNull View rootView) {
    // rootView must itself be the TextView; any other view type throws ClassCastException.
    return new TournamentChipLayoutBinding((TextView) rootView);
  }
}
