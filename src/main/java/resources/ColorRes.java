package resources;

import org.welvavan.app.R;

/** The colours of score rows: a side whose score changed, and one whose did not. */
public final class ColorRes {
  public static final int green = R.color.green;
  public static final int red_soft = R.color.red_soft;

  private ColorRes() {
  }
}
