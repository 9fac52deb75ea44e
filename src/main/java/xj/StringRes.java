package xj;

import org.welvavan.app.R;

/** Strings of a game's statistics and of a bet's sale. */
public final class StringRes {
  public static final int additional_info = R.string.additional_info;
  public static final int statistic_after_stat = R.string.statistic_after_stat;
  public static final int statistic_table_title = R.string.statistic_table_title;
  public static final int data_retrieval_error = R.string.data_retrieval_error;
  public static final int history_coupon_number_with_dot = R.string.history_coupon_number_with_dot;
  public static final int coupon_success_sell = R.string.coupon_success_sell;
  public static final int coupon_success_auto_sell = R.string.coupon_success_auto_sell;

  private StringRes() {
  }
}
