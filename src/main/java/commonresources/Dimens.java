/*
 * Exposes three text-size dimension ids of the app's R as int constants; nothing creates
 * instances.
 */
package commonresources;

import org.welvavan.app.R;

public final class Dimens {
  public static final int text_6 = R.dimen.text_6;
  public static final int text_8 = R.dimen.text_8;
  public static final int text_12 = R.dimen.text_12;

  private Dimens() {
  }
}
