package xj;

import org.welvavan.app.R;

/** The news tickets' colours, as aapt generates them into the app's R. */
public final class ColorRes {
  public static final int white = R.color.white;

  private ColorRes() {
  }
}
