/*
 * Holds dimension resource ids as constants; the private constructor forbids instances.
 */
package theme;

import org.welvavan.app.R;

/** Text sizes of the theme. */
public final class Dimens {
  public static final int text_4 = R.dimen.text_4;
  public static final int text_36 = R.dimen.text_36;
  public static final int text_autosize_step_1 = R.dimen.text_autosize_step_1;

  private Dimens() {
  }
}
