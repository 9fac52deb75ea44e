package xj;

import org.welvavan.app.R;

/** The section titles of a game's statistics. */
public final class StringRes {
  public static final int additional_info = R.string.additional_info;
  public static final int statistic_after_stat = R.string.statistic_after_stat;
  public static final int statistic_table_title = R.string.statistic_table_title;

  private StringRes() {
  }
}
