package xj;

import org.welvavan.app.R;

/** The feed's strings, as aapt generates them into the app's R. */
public final class Strings {
  public static final int expresses = R.string.expresses;

  private Strings() {
  }
}
