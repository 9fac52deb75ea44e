package commonres;

import org.welvavan.app.R;

/** Common dimensions, as aapt generates them into the app's R. */
public final class Dimens {
  public static final int space_4 = R.dimen.space_4;
  public static final int space_8 = R.dimen.space_8;

  private Dimens() {
  }
}
