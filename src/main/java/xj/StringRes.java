package xj;

import org.welvavan.app.R;

/** The sale's strings. */
public final class StringRes {
  public static final int data_retrieval_error = R.string.data_retrieval_error;
  public static final int history_coupon_number_with_dot = R.string.history_coupon_number_with_dot;
  public static final int coupon_success_sell = R.string.coupon_success_sell;
  public static final int coupon_success_auto_sell = R.string.coupon_success_auto_sell;

  private StringRes() {
  }
}
