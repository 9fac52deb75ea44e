/*
 * Exposes six string resource ids of the app's R as int constants under commonres.StringRes; each
 * field copies the id of the same name.
 */
package commonres;

import org.welvavan.app.R;

/** Common strings, as aapt generates them into the app's R. */
public final class StringRes {
  public static final int access_denied_with_bonus_currency_message = R.string.access_denied_with_bonus_currency_message;
  public static final int call_unknown = R.string.call_unknown;
  public static final int support_call_waiting = R.string.support_call_waiting;
  public static final int call_no_answer = R.string.call_no_answer;
  public static final int call_canceled = R.string.call_canceled;
  public static final int call_accepted = R.string.call_accepted;

  /**
   * A private constructor, so the class is only a holder of constants.
   */
  private StringRes() {
  }
}
