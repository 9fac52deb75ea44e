package resources;

/** Theme colour attributes that rows tint their placeholders with. */
public final class ThemeAttrs {
  public static final int textColorSecondary = android.R.attr.textColorSecondary;

  private ThemeAttrs() {
  }
}
