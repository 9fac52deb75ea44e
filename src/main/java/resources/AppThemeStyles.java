package resources;

import org.welvavan.app.R;

/** The text styles of the coupon's block rows. */
public final class AppThemeStyles {
  public static final int TextAppearance_AppTheme_New_Caption = R.style.TextAppearance_AppTheme_New_Caption;
  public static final int TextAppearance_AppTheme_New_Caption_Medium = R.style.TextAppearance_AppTheme_New_Caption_Medium;

  private AppThemeStyles() {
  }
}
