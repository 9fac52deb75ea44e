package xj;

/** Theme colour attributes of the feed's rows. */
public final class ThemeAttrs {
  public static final int textColorSecondary = android.R.attr.textColorSecondary;

  private ThemeAttrs() {
  }
}
