package dl4;

import org.welvavan.app.R;

/** Fixed colours of the shared UI. */
public final class ColorIds {
  public static final int static_green = R.color.static_green;

  private ColorIds() {
  }
}
