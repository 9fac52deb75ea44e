package resources;

import org.welvavan.app.R;

/** The shared strings, as aapt generates them into the app's R. */
public final class StringRes {
  public static final int cancel = R.string.cancel;
  public static final int empty_str = R.string.empty_str;
  public static final int exit_from_social = R.string.exit_from_social;
  public static final int nothing_found = R.string.nothing_found;

  private StringRes() {
  }
}
