package uiresources;

import org.welvavan.app.R;

/** The shared dimensions the game rows lay out with, as aapt generates them into the app's R. */
public final class Dimens {
  public static final int space_12 = R.dimen.space_12;
  public static final int space_20 = R.dimen.space_20;
  public static final int space_24 = R.dimen.space_24;
  public static final int space_44 = R.dimen.space_44;
  public static final int space_50 = R.dimen.space_50;
  public static final int size_30 = R.dimen.size_30;
  public static final int size_32 = R.dimen.size_32;
  public static final int size_40 = R.dimen.size_40;
  public static final int size_100 = R.dimen.size_100;
  public static final int size_132 = R.dimen.size_132;

  private Dimens() {
  }
}
