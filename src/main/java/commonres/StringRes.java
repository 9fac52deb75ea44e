package commonres;

import org.welvavan.app.R;

/** Common strings, as aapt generates them into the app's R. */
public final class StringRes {
  public static final int access_denied_with_bonus_currency_message = R.string.access_denied_with_bonus_currency_message;

  private StringRes() {
  }
}
