package appstartui;

import org.welvavan.app.R;

/** The smart image's eight drawable names per variant, as aapt generates them into the app's R. */
public final class ArrayRes {
  public static final int smart_images_1_17 = R.array.smart_images_1_17;
  public static final int smart_images_1_2 = R.array.smart_images_1_2;
  public static final int smart_images_1_12 = R.array.smart_images_1_12;

  private ArrayRes() {
  }
}
