/*
 * Gives typed access to the single VictoryFormulaView inside a FrameLayout root. inflate creates
 * the tree and passes the cast root to the constructor, which finds the child. A missing child
 * makes construction fail.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import org.melvorix.cyber.game.universal.impl.presentation.victoryformula.VictoryFormulaView;
import org.welvavan.app.R;

/** The views of item_victory_formula.xml, the Victory Formula row. */
public final class ItemVictoryFormulaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VictoryFormulaView victoryFormulaView;

  private ItemVictoryFormulaBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // ViewCompat.requireViewById throws IllegalArgumentException when no view with this id exists
    // under rootView.
    victoryFormulaView = ViewCompat.requireViewById(rootView, R.id.victoryFormulaView);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVictoryFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, inflate returns the FrameLayout itself, which is what the cast below
    // needs.
    View root = inflater.inflate(R.layout.item_victory_formula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast throws ClassCastException unless the layout's root is a FrameLayout.
    return new ItemVictoryFormulaBinding((FrameLayout) root);
  }
}
