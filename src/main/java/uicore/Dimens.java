package uicore;

import org.welvavan.app.R;

/** Dimensions of the shared UI core, as aapt generates them into the app's R. */
public final class Dimens {
  public static final int size_400 = R.dimen.size_400;
  public static final int space_24 = R.dimen.space_24;

  private Dimens() {
  }
}
