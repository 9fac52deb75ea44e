/*
 * Re-exports nine drawable ids from the app's R as int constants, each field named as the R entry
 * it copies, so callers can reach them through this holder. The private constructor keeps the
 * holder from being instantiated, since it holds only constants.
 */
package xj;

import org.welvavan.app.R;

/** The feed's drawables, as aapt generates them into the app's R. */
public final class Drawables {
  /**
   * Each field is read from R when this class initializes, so it always equals the id it mirrors.
   */
  public static final int ic_awards = R.drawable.ic_awards;
  public static final int ic_cricket = R.drawable.ic_cricket;
  public static final int ic_cyber_sport = R.drawable.ic_cyber_sport;
  public static final int ic_individual_totals = R.drawable.ic_individual_totals;
  public static final int ic_overtime = R.drawable.ic_overtime;
  public static final int background_receive_document = R.drawable.background_receive_document;
  public static final int background_border_receive_document = R.drawable.background_border_receive_document;
  public static final int shape_chip_checked_new = R.drawable.shape_chip_checked_new;
  public static final int shape_chip_unchecked_new = R.drawable.shape_chip_unchecked_new;

  private Drawables() {
  }
}
