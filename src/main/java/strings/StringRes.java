/*
 * Exposes string resource ids as constants, so callers can reach them through this class rather
 * than R. Each field holds the id of the R.string entry of the same name. The private constructor
 * means the class is never instantiated and only carries these values.
 */
package strings;

import org.welvavan.app.R;

/** Strings of the cyber section and of the coupon, as aapt generates them into the app's R. */
public final class StringRes {
  public static final int reg_nationality_x = R.string.reg_nationality_x;
  public static final int coupon_load_changes = R.string.coupon_load_changes;
  public static final int coupon_load_empty = R.string.coupon_load_empty;
  public static final int no_connection_title = R.string.no_connection_title;
  public static final int bet_processed_successfully = R.string.bet_processed_successfully;
  public static final int history = R.string.history;
  public static final int continue_action = R.string.continue_action;
  public static final int coefficient = R.string.coefficient;
  public static final int promo = R.string.promo;
  public static final int error = R.string.error;
  public static final int ok_new = R.string.ok_new;
  public static final int cancel = R.string.cancel;

  private StringRes() {
  }
}
