package commonresources;

import org.welvavan.app.R;

public final class StringRes {
  public static final int bonus = R.string.bonus;
  public static final int cell_bet = R.string.cell_bet;

  private StringRes() {
  }
}
