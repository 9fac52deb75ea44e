/*
 * Copies the ids of shared icons and backgrounds from R into constants that hold the same ints as
 * the R.drawable fields.
 */
package resources;

import org.welvavan.app.R;

/** The shared drawables, as aapt generates them into the app's R. */
public final class DrawableRes {
  public static final int ic_glyph_language = R.drawable.ic_glyph_language;
  public static final int bg_bottom_sheet = R.drawable.bg_bottom_sheet;
  public static final int ic_add_to_coupon = R.drawable.ic_add_to_coupon;
  public static final int ic_remove_from_coupon = R.drawable.ic_remove_from_coupon;
  public static final int ic_monitoring = R.drawable.ic_monitoring;
  public static final int ic_monitoring_disable = R.drawable.ic_monitoring_disable;
  public static final int ic_exclusive = R.drawable.ic_exclusive;

  /**
   * Private, so the class is never instantiated.
   */
  private DrawableRes() {
  }
}
