/*
 * Names theme attributes from the platform and from Material rather than from the app's R.
 */
package resources;

/** Theme colour attributes that rows tint their placeholders with. */
public final class ThemeAttrs {
  public static final int textColorSecondary = android.R.attr.textColorSecondary;
  public static final int textColorPrimary = android.R.attr.textColorPrimary;
  /**
   * groupBackground and darkBackground both read colorBackground, so they resolve to one colour.
   */
  public static final int groupBackground = android.R.attr.colorBackground;
  public static final int contentBackground = com.google.android.material.R.attr.colorSurface;
  public static final int darkBackground = android.R.attr.colorBackground;

  private ThemeAttrs() {
  }
}
