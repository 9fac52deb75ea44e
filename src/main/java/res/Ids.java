/*
 * Copies the view ids of this module's layouts from R into one constants class, in alphabetical
 * order of name. Each constant holds the same int as its R.id field, and a removed or renamed view
 * id stops its line from compiling.
 */
package res;

import org.welvavan.app.R;

/** The view ids of this module's layouts, as aapt generates them into the app's R. */
public final class Ids {
  /**
   * Android gives one id per name across the whole app, so barrier, button and title here equal
   * the same-named constants in resources.Id.
   */
  public static final int banner = R.id.banner;
  public static final int barrier = R.id.barrier;
  public static final int button = R.id.button;
  public static final int container = R.id.container;
  public static final int countries = R.id.countries;
  /**
   * The emptyFilterItem ids are sorted by the spelled-out word, not by number, so Eighteen follows
   * Eight. New ones go where their name falls alphabetically.
   */
  public static final int emptyFilterItemEight = R.id.emptyFilterItemEight;
  public static final int emptyFilterItemEighteen = R.id.emptyFilterItemEighteen;
  public static final int emptyFilterItemEleven = R.id.emptyFilterItemEleven;
  public static final int emptyFilterItemFifteen = R.id.emptyFilterItemFifteen;
  public static final int emptyFilterItemFive = R.id.emptyFilterItemFive;
  public static final int emptyFilterItemFour = R.id.emptyFilterItemFour;
  public static final int emptyFilterItemFourteen = R.id.emptyFilterItemFourteen;
  public static final int emptyFilterItemNine = R.id.emptyFilterItemNine;
  public static final int emptyFilterItemOne = R.id.emptyFilterItemOne;
  public static final int emptyFilterItemSeven = R.id.emptyFilterItemSeven;
  public static final int emptyFilterItemSeventeen = R.id.emptyFilterItemSeventeen;
  public static final int emptyFilterItemSix = R.id.emptyFilterItemSix;
  public static final int emptyFilterItemSixteen = R.id.emptyFilterItemSixteen;
  public static final int emptyFilterItemThirteen = R.id.emptyFilterItemThirteen;
  public static final int emptyFilterItemThree = R.id.emptyFilterItemThree;
  public static final int emptyFilterItemTwelve = R.id.emptyFilterItemTwelve;
  public static final int emptyFilterItemTwo = R.id.emptyFilterItemTwo;
  public static final int filter = R.id.filter;
  public static final int gameEnd = R.id.gameEnd;
  public static final int gameStart = R.id.gameStart;
  public static final int icon = R.id.icon;
  public static final int lottieEmptyView = R.id.lottieEmptyView;
  public static final int lottieErrorView = R.id.lottieErrorView;
  public static final int progressBar = R.id.progressBar;
  public static final int recycler = R.id.recycler;
  /**
   * recycler and recyclerView are two distinct ids, so a lookup must use the one its layout
   * declares.
   */
  public static final int recyclerView = R.id.recyclerView;
  public static final int refresh = R.id.refresh;
  public static final int selection = R.id.selection;
  public static final int swipeRefreshView = R.id.swipeRefreshView;
  public static final int tabLayout = R.id.tabLayout;
  public static final int tabsContainer = R.id.tabsContainer;
  public static final int texts = R.id.texts;
  public static final int title = R.id.title;
  public static final int toolbar = R.id.toolbar;
  public static final int toolbarDelete = R.id.toolbarDelete;

  /**
   * The private constructor keeps the class a holder of constants that nothing can instantiate.
   */
  private Ids() {
  }
}
