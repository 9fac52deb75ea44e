package xj;

import org.welvavan.app.R;

/** The news tickets' text appearances, as aapt generates them into the app's R. */
public final class Styles {
  public static final int TextAppearance_AppTheme_New_Body2 = R.style.TextAppearance_AppTheme_New_Body2;
  public static final int TextAppearance_AppTheme_New_Body2_Medium = R.style.TextAppearance_AppTheme_New_Body2_Medium;

  private Styles() {
  }
}
