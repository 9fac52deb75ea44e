package uikitcore;

import org.welvavan.app.R;

/** The UI kit's dimensions, as aapt generates them into the app's R. */
public final class DimenIds {
  public static final int size_40 = R.dimen.size_40;
  public static final int space_6 = R.dimen.space_6;
  public static final int space_8 = R.dimen.space_8;
  public static final int space_10 = R.dimen.space_10;
  public static final int text_12 = R.dimen.text_12;

  private DimenIds() {
  }
}
