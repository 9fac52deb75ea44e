package theme;

import org.welvavan.app.R;

/** Theme colour attributes of the screens' backgrounds, as aapt generates them into the app's R. */
public final class ThemeAttrs {
  public static final int contentBackground = R.attr.contentBackground;

  private ThemeAttrs() {
  }
}
