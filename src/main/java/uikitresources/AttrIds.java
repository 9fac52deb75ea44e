package uikitresources;

import org.welvavan.app.R;

/** Colour attributes of the design system's theme. */
public final class AttrIds {
  public static final int uikitPrimary = R.attr.uikitPrimary;

  private AttrIds() {
  }
}
