package uikitcore;

import org.welvavan.app.R;

/** The UI kit's text styles, as aapt generates them into the app's R. */
public final class TextStyleIds {
  public static final int TextStyle_Title_Bold_M_TextPrimary = R.style.TextStyle_Title_Bold_M_TextPrimary;
  public static final int TextStyle_Title_Bold_M_Shrink_TextPrimary = R.style.TextStyle_Title_Bold_M_Shrink_TextPrimary;

  private TextStyleIds() {
  }
}
