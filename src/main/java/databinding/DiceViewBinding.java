/*
 * Gives typed access to a dice_view: bind finds the highlight view and the die image under a
 * FrameLayout root, and inflate builds the view and passes it to bind, so both paths fail the same
 * way when a child is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.welvavan.app.R;

/** Binds dice_view: the die's highlight behind its image. */
public final class DiceViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewDiceHighlightBack;

  @NonNull
  public final ImageView diceImage;

  private DiceViewBinding(@NonNull FrameLayout rootView, @NonNull View viewDiceHighlightBack,
      @NonNull ImageView diceImage) {
    this.rootView = rootView;
    this.viewDiceHighlightBack = viewDiceHighlightBack;
    this.diceImage = diceImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiceViewBinding bind(@NonNull View rootView) {
    // findChildViewById searches only the root's children and their descendants, so the root
    // itself never matches these ids.
    View viewDiceHighlightBack = ViewBindings.findChildViewById(rootView, R.id.viewDiceHighlightBack);
    ImageView diceImage = ViewBindings.findChildViewById(rootView, R.id.diceImage);
    if (viewDiceHighlightBack == null || diceImage == null) {
      // When both views are missing the highlight is reported, because it is tested first; the
      // message names diceImage only when the highlight was found.
      int id = viewDiceHighlightBack == null ? R.id.viewDiceHighlightBack : R.id.diceImage;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new DiceViewBinding((FrameLayout) rootView, viewDiceHighlightBack, diceImage);
  }
}
