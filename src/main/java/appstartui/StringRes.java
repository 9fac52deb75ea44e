/*
 * Re-exports the string ids of the app-start background's resource names so that code outside the
 * app's R can refer to them.
 */
package appstartui;

import org.welvavan.app.R;

/** The app-start background's resource names, as aapt generates them into the app's R. */
public final class StringRes {
  /**
   * Each field is a string resource id, not the name itself, which must be read through the
   * resources; image and lottie keys end with the 1_17, 1_2 or 1_12 part, smart-image keys put it
   * first.
   */
  public static final int background_image_1_17 = R.string.background_image_1_17;
  public static final int background_image_1_2 = R.string.background_image_1_2;
  public static final int background_image_1_12 = R.string.background_image_1_12;
  public static final int background_lottie_1_17 = R.string.background_lottie_1_17;
  public static final int background_lottie_1_2 = R.string.background_lottie_1_2;
  public static final int background_lottie_1_12 = R.string.background_lottie_1_12;
  public static final int background_1_17_smart_image_background = R.string.background_1_17_smart_image_background;
  public static final int background_1_2_smart_image_background = R.string.background_1_2_smart_image_background;
  public static final int background_1_12_smart_image_background = R.string.background_1_12_smart_image_background;

  private StringRes() {
  }
}
