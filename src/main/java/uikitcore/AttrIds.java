package uikitcore;

import org.welvavan.app.R;

/** The UI kit's theme attributes, as aapt generates them into the app's R. */
public final class AttrIds {
  public static final int headerStyle = R.attr.headerStyle;

  private AttrIds() {
  }
}
