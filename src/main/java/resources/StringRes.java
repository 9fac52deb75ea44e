package resources;

import org.welvavan.app.R;

/** The shared strings, as aapt generates them into the app's R. */
public final class StringRes {
  public static final int cancel = R.string.cancel;
  public static final int empty_str = R.string.empty_str;
  public static final int nothing_found = R.string.nothing_found;
  public static final int all_games = R.string.all_games;
  public static final int bonuses = R.string.bonuses;
  public static final int favorites_name = R.string.favorites_name;
  public static final int cashback = R.string.cashback;
  public static final int attention = R.string.attention;
  public static final int unacceptable_account_description = R.string.unacceptable_account_description;
  public static final int ok = R.string.ok;

  private StringRes() {
  }
}
