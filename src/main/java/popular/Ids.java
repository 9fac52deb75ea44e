/*
 * Republishes view ids from the app's R under their own names for layouts in this package, one
 * static final int each. Names such as bottom_barrier, recycler and vExpressBg also appear in
 * os1.Ids and hold the same values, since both read the same R. recycler and recycler_view are
 * separate ids.
 */
package popular;

import org.welvavan.app.R;

/** The view ids of this module's layouts, as aapt generates them into the app's R. */
public final class Ids {
  public static final int bottom_barrier = R.id.bottom_barrier;
  public static final int bottom_space = R.id.bottom_space;
  public static final int chevron = R.id.chevron;
  public static final int container = R.id.container;
  public static final int expressImage = R.id.expressImage;
  public static final int games_count = R.id.games_count;
  public static final int image = R.id.image;
  public static final int image_container = R.id.image_container;
  public static final int ivChampLogo = R.id.ivChampLogo;
  public static final int ivFavorite = R.id.ivFavorite;
  public static final int lottieEmptyView = R.id.lottieEmptyView;
  public static final int new_champ = R.id.new_champ;
  public static final int recycler = R.id.recycler;
  public static final int recycler_view = R.id.recycler_view;
  public static final int refresh = R.id.refresh;
  public static final int segmentsContainer = R.id.segmentsContainer;
  public static final int sub_counter = R.id.sub_counter;
  public static final int tabLayout = R.id.tabLayout;
  public static final int tabsContainer = R.id.tabsContainer;
  public static final int title = R.id.title;
  public static final int toolbar = R.id.toolbar;
  public static final int top_champ = R.id.top_champ;
  public static final int touchArea = R.id.touchArea;
  public static final int tvChampName = R.id.tvChampName;
  public static final int vExpressBg = R.id.vExpressBg;

  /**
   * Private, so the class is never instantiated; it only carries constants.
   */
  private Ids() {
  }
}
