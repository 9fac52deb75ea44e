/*
 * Mirrors one shared image's drawable id from R.
 */
package resources;

import org.welvavan.app.R;

/** Shared images. */
public final class Drawables {
  public static final int no_photo_statistic = R.drawable.no_photo_statistic;

  private Drawables() {
  }
}
