/*
 * Names the design-system colour attributes as constants copied from R.attr. These are attribute
 * ids, not colours, so a colour is found by resolving one against the current theme.
 */
package uikitresources;

import org.welvavan.app.R;

/** Colour attributes of the design system's theme. */
public final class AttrIds {
  public static final int uikitPrimary = R.attr.uikitPrimary;
  public static final int uikitBackground = R.attr.uikitBackground;
  public static final int uikitStaticYellow20 = R.attr.uikitStaticYellow20;
  public static final int uikitWarningBackground = R.attr.uikitWarningBackground;
  public static final int uikitCommerceBackground = R.attr.uikitCommerceBackground;
  public static final int uikitSecondary = R.attr.uikitSecondary;
  public static final int uikitStaticYellow = R.attr.uikitStaticYellow;
  public static final int uikitWarning = R.attr.uikitWarning;
  public static final int uikitCommerce = R.attr.uikitCommerce;

  private AttrIds() {
  }
}
