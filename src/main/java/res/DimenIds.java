package res;

import org.welvavan.app.R;

/** Dimensions of the success-bet alert, as aapt generates them into the app's R. */
public final class DimenIds {
  public static final int space_4 = R.dimen.space_4;
  public static final int space_16 = R.dimen.space_16;

  private DimenIds() {
  }
}
