package theme;

import org.welvavan.app.R;

/** Text appearances of the theme. */
public final class Styles {
  public static final int TextAppearance_AppTheme_Subtitle1_Medium = R.style.TextAppearance_AppTheme_Subtitle1_Medium;

  private Styles() {
  }
}
