/*
 * Pairs each of two attribute arrays, Header and HeaderLarge, with index constants that point into
 * it. All values are copied from the app's R.styleable.
 */
package uikitcore;

import org.welvavan.app.R;

/** The UI kit's styleables (attribute arrays and indices), as aapt generates them into the app's R. */
public final class StyleableIds {
  /**
   * Header is the array passed when reading a Header view's attributes, for example through
   * obtainStyledAttributes. Each Header_ constant is an index into the resulting TypedArray, not
   * an attribute id.
   */
  public static final int[] Header = R.styleable.Header;
  public static final int Header_title = R.styleable.Header_title;
  public static final int Header_titleStyle = R.styleable.Header_titleStyle;
  public static final int Header_titleVerticalPadding = R.styleable.Header_titleVerticalPadding;
  public static final int Header_titleHorizontalPadding = R.styleable.Header_titleHorizontalPadding;
  public static final int Header_titleTextColor = R.styleable.Header_titleTextColor;
  public static final int Header_buttonText = R.styleable.Header_buttonText;
  public static final int Header_buttonIcon = R.styleable.Header_buttonIcon;
  public static final int Header_maxLines = R.styleable.Header_maxLines;

  /**
   * HeaderLarge shares the title, titleTextColor, buttonText and buttonIcon names with Header, but
   * its indices come from its own array. An index from one group must not be used with the other
   * group's TypedArray.
   */
  public static final int[] HeaderLarge = R.styleable.HeaderLarge;
  public static final int HeaderLarge_icon = R.styleable.HeaderLarge_icon;
  public static final int HeaderLarge_iconTint = R.styleable.HeaderLarge_iconTint;
  public static final int HeaderLarge_title = R.styleable.HeaderLarge_title;
  public static final int HeaderLarge_titleTextColor = R.styleable.HeaderLarge_titleTextColor;
  public static final int HeaderLarge_buttonText = R.styleable.HeaderLarge_buttonText;
  public static final int HeaderLarge_buttonIcon = R.styleable.HeaderLarge_buttonIcon;
  public static final int HeaderLarge_tagText = R.styleable.HeaderLarge_tagText;
  public static final int HeaderLarge_showBadge = R.styleable.HeaderLarge_showBadge;

  private StyleableIds() {
  }
}
