/*
 * Binds game_status, a FrameLayout holding a row container, six game TextViews in order from first
 * to sixth, and a separate data TextView. inflate always inflates detached, adds the view to the
 * parent only on request, and delegates to bind, so both entry points share its checks. bind
 * resolves the views one by one and either returns a binding with all eight found or throws naming
 * the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.welvavan.app.R;

/** Binds game_status: a table cell with the results of a team's last six games, or a text. */
public final class GameStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llStatusRows;

  @NonNull
  public final TextView tvFirstGame;

  @NonNull
  public final TextView tvSecondGame;

  @NonNull
  public final TextView tvThirdGame;

  @NonNull
  public final TextView tvFourthGame;

  @NonNull
  public final TextView tvFifthGame;

  @NonNull
  public final TextView tvSixthGame;

  @NonNull
  public final TextView dataTextView;

  /**
   * The constructor only stores what bind has already checked, so it is private and reached only
   * through bind.
   */
  private GameStatusBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llStatusRows,
      @NonNull TextView tvFirstGame, @NonNull TextView tvSecondGame, @NonNull TextView tvThirdGame,
      @NonNull TextView tvFourthGame, @NonNull TextView tvFifthGame, @NonNull TextView tvSixthGame,
      @NonNull TextView dataTextView) {
    this.rootView = rootView;
    this.llStatusRows = llStatusRows;
    this.tvFirstGame = tvFirstGame;
    this.tvSecondGame = tvSecondGame;
    this.tvThirdGame = tvThirdGame;
    this.tvFourthGame = tvFourthGame;
    this.tvFifthGame = tvFifthGame;
    this.tvSixthGame = tvSixthGame;
    this.dataTextView = dataTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first failure: if tvFourthGame is absent,
    // llStatusRows and the first three game views were found, id holds R.id.tvFourthGame at the
    // break, and the fifth, sixth and data views are never searched.
    missingId: {
      id = R.id.llStatusRows;
      LinearLayout llStatusRows = ViewBindings.findChildViewById(rootView, id);
      if (llStatusRows == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so id always names the view the latest lookup
      // was for.
      id = R.id.tvFirstGame;
      TextView tvFirstGame = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstGame == null) {
        break missingId;
      }

      id = R.id.tvSecondGame;
      TextView tvSecondGame = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondGame == null) {
        break missingId;
      }

      id = R.id.tvThirdGame;
      TextView tvThirdGame = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdGame == null) {
        break missingId;
      }

      id = R.id.tvFourthGame;
      TextView tvFourthGame = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthGame == null) {
        break missingId;
      }

      id = R.id.tvFifthGame;
      TextView tvFifthGame = ViewBindings.findChildViewById(rootView, id);
      if (tvFifthGame == null) {
        break missingId;
      }

      id = R.id.tvSixthGame;
      TextView tvSixthGame = ViewBindings.findChildViewById(rootView, id);
      if (tvSixthGame == null) {
        break missingId;
      }

      id = R.id.dataTextView;
      TextView dataTextView = ViewBindings.findChildViewById(rootView, id);
      if (dataTextView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all eight children were found; a root of another
      // type still throws ClassCastException here.
      return new GameStatusBinding((FrameLayout) rootView, llStatusRows, tvFirstGame, tvSecondGame,
          tvThirdGame, tvFourthGame, tvFifthGame, tvSixthGame, dataTextView);
    }
    // Reached only through a break, so a binding is either complete or not returned at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
