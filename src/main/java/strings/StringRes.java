package strings;

import org.welvavan.app.R;

/** The cyber section's strings, as aapt generates them into the app's R. */
public final class StringRes {
  public static final int reg_nationality_x = R.string.reg_nationality_x;

  private StringRes() {
  }
}
