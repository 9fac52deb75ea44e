/*
 * Re-exports eighteen string resource ids from the app's R as int constants, one per field and
 * each named as its R entry. Callers pass these ids wherever a string id is asked for, for example
 * to getString. The private constructor keeps the holder from being instantiated, since it holds
 * only constants.
 */
package xj;

import org.welvavan.app.R;

/** Strings of a game's statistics, of a bet's sale and of the SwipeX screen. */
public final class StringRes {
  /**
   * Every field copies its id straight from R, so renaming or removing an R entry breaks
   * compilation here rather than failing at run time.
   */
  public static final int additional_info = R.string.additional_info;
  public static final int statistic_after_stat = R.string.statistic_after_stat;
  public static final int statistic_table_title = R.string.statistic_table_title;
  public static final int data_retrieval_error = R.string.data_retrieval_error;
  public static final int history_coupon_number_with_dot = R.string.history_coupon_number_with_dot;
  public static final int coupon_success_sell = R.string.coupon_success_sell;
  public static final int coupon_success_auto_sell = R.string.coupon_success_auto_sell;
  public static final int bet_processed_successfully = R.string.bet_processed_successfully;
  public static final int killer_clubs_coefficient = R.string.killer_clubs_coefficient;
  public static final int history_bet_rate = R.string.history_bet_rate;
  public static final int suggest_to_change_filters = R.string.suggest_to_change_filters;
  public static final int swipe_x_change_filter_text = R.string.swipe_x_change_filter_text;
  public static final int go_to_filter_screen = R.string.go_to_filter_screen;
  public static final int later = R.string.later;
  public static final int error = R.string.error;
  public static final int not_enough_money_for_bet = R.string.not_enough_money_for_bet;
  public static final int replenish = R.string.replenish;
  public static final int cancel = R.string.cancel;

  private StringRes() {
  }
}
