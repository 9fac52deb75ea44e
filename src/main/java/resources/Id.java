/*
 * Copies the view ids of the shared layouts from R into constants, kept in alphabetical order.
 * Each constant equals its R.id field.
 */
package resources;

import org.welvavan.app.R;

/** The view ids of the shared layouts, as aapt generates them into the app's R. */
public final class Id {
  public static final int altInfo = R.id.altInfo;
  /**
   * Ids are app-wide by name, so barrier, button and title equal the res.Ids constants of the same
   * name.
   */
  public static final int barrier = R.id.barrier;
  public static final int button = R.id.button;
  public static final int endTag = R.id.endTag;
  public static final int firstLine = R.id.firstLine;
  public static final int firstMarket = R.id.firstMarket;
  public static final int flEndTag = R.id.flEndTag;
  public static final int flStartTag = R.id.flStartTag;
  public static final int guideline = R.id.guideline;
  public static final int iconImageView = R.id.iconImageView;
  public static final int image = R.id.image;
  public static final int info = R.id.info;
  public static final int label = R.id.label;
  public static final int liveTag = R.id.liveTag;
  public static final int loader = R.id.loader;
  public static final int secondLine = R.id.secondLine;
  public static final int secondMarket = R.id.secondMarket;
  public static final int singleTitle = R.id.singleTitle;
  public static final int startTag = R.id.startTag;
  public static final int statusIcon = R.id.statusIcon;
  public static final int subtitle = R.id.subtitle;
  public static final int tag = R.id.tag;
  public static final int thirdMarket = R.id.thirdMarket;
  public static final int timer = R.id.timer;
  public static final int title = R.id.title;
  public static final int titleTextView = R.id.titleTextView;
  public static final int titleValue = R.id.titleValue;
  public static final int value = R.id.value;

  /**
   * Private, so this constant holder is never instantiated. Package res also has an Id class, so
   * code that imports both must write one of them with its package.
   */
  private Id() {
  }
}
