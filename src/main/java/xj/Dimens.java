/*
 * Re-exports five dimension ids from the app's R as int constants; the private constructor keeps
 * the holder from being instantiated.
 */
package xj;

import org.welvavan.app.R;

/** The SwipeX screen's dimensions. */
public final class Dimens {
  public static final int space_2 = R.dimen.space_2;
  public static final int space_8 = R.dimen.space_8;
  public static final int text_10 = R.dimen.text_10;
  public static final int text_12 = R.dimen.text_12;
  public static final int text_14 = R.dimen.text_14;

  private Dimens() {
  }
}
