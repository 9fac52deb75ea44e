package makebetresources;

import org.welvavan.app.R;

/** The make-bet sheet's layouts. */
public final class LayoutRes {
  public static final int make_bet_bottomsheet_fragment = R.layout.make_bet_bottomsheet_fragment;

  private LayoutRes() {
  }
}
