package commonresources;

import org.welvavan.app.R;

/** Theme attributes that screens share. */
public final class ThemeAttrs {
  /** The theme of the design system's components. */
  public static final int uikitTheme = R.attr.uikitTheme;

  private ThemeAttrs() {
  }
}
