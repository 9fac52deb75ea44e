/*
 * Gives the simple-bet page typed access to its balance view, sum input and bet container, each
 * resolved once by id from the root passed to bind().
 */
package org.melvorix.make_bet.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import org.melvorix.make_bet.impl.presentation.views.BalanceView;
import org.melvorix.ui_common.viewcomponents.views.StepInputView;
import org.welvavan.app.R;

/** Binds make_bet_simple_fragment: the balance and the sum input of the simple bet. */
public final class MakeBetSimpleFragmentBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final BalanceView balanceView;
  @NonNull public final StepInputView stepInputView;
  @NonNull public final FrameLayout clMakeBet;

  private MakeBetSimpleFragmentBinding(@NonNull View root) {
    // Throws ClassCastException unless the inflated root is a LinearLayout; getRoot() returns the
    // same object under that type.
    rootView = (LinearLayout) root;
    balanceView = root.findViewById(R.id.balanceView);
    stepInputView = root.findViewById(R.id.stepInputView);
    clMakeBet = root.findViewById(R.id.clMakeBet);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeBetSimpleFragmentBinding bind(@NonNull View rootView) {
    // Each call builds a fresh binding; no lookups are shared between bindings.
    return new MakeBetSimpleFragmentBinding(rootView);
  }
}
