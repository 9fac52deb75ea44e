/*
 * Collects six theme attribute ids, four from the platform's android.R.attr and two from the app's
 * own R.attr, to be resolved against a theme.
 */
package xj;

/** Theme colour attributes of the statistics rows. */
public final class ThemeAttrs {
  /**
   * The field names differ from the attributes they hold: background is colorBackground and
   * primaryColor is colorPrimary.
   */
  public static final int background = android.R.attr.colorBackground;
  public static final int primaryColor = android.R.attr.colorPrimary;
  public static final int textColorPrimary = android.R.attr.textColorPrimary;
  public static final int textColorSecondary = android.R.attr.textColorSecondary;
  public static final int contentBackground = org.welvavan.app.R.attr.contentBackground;
  public static final int state_pinned = org.welvavan.app.R.attr.state_pinned;

  private ThemeAttrs() {
  }
}
