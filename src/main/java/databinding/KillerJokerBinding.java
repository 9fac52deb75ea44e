/*
 * Gives typed access to a killer-joker row: a FrameLayout root with two ImageViews, a
 * KillerJokerView, a TextView and a TimerView. inflate creates the tree and defers to bind, which
 * only casts the root. The constructor then requires each of the five children in turn. The first
 * id that cannot be found stops construction with an exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import org.melvorix.cyber.game.universal.impl.presentation.killerjoker.KillerJokerView;
import org.melvorix.ui_common.viewcomponents.views.TimerView;
import org.welvavan.app.R;

/** The views of killer_joker.xml, the Killer Joker row. */
public final class KillerJokerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView imgJokerBackground;

  @NonNull
  public final KillerJokerView cardsView;

  @NonNull
  public final TextView tvTimerDescription;

  @NonNull
  public final TimerView timerView;

  private KillerJokerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // Each requireViewById throws IllegalArgumentException if its id is absent, so construction
    // stops at the first missing child in this order.
    ivBackground = ViewCompat.requireViewById(rootView, R.id.ivBackground);
    imgJokerBackground = ViewCompat.requireViewById(rootView, R.id.imgJokerBackground);
    cardsView = ViewCompat.requireViewById(rootView, R.id.cardsView);
    tvTimerDescription = ViewCompat.requireViewById(rootView, R.id.tvTimerDescription);
    timerView = ViewCompat.requireViewById(rootView, R.id.timerView);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KillerJokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row's FrameLayout root; attaching to parent is done
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.killer_joker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KillerJokerBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if rootView is not a FrameLayout; finding the children is left to
    // the constructor.
    return new KillerJokerBinding((FrameLayout) rootView);
  }
}
