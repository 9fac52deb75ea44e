package theme;

import org.welvavan.app.R;

/** The theme's colour attributes, as aapt generates them into the app's R. */
public final class ThemeAttrs {
  public static final int controlsBackground = R.attr.controlsBackground;
  public static final int contentBackground = R.attr.contentBackground;

  private ThemeAttrs() {
  }
}
