package uikit;

import org.welvavan.app.R;

/** The shared spacings, as aapt generates them into the app's R. */
public final class Dimens {
  public static final int space_4 = R.dimen.space_4;
  public static final int space_12 = R.dimen.space_12;

  private Dimens() {
  }
}
