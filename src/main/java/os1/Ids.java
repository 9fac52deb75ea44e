/*
 * Republishes view ids from the app's R under the same names, one static final int each. Each
 * field holds exactly the R.id value of its name. Names shared with popular.Ids read the same R,
 * so for example both image fields hold equal values.
 */
package os1;

import org.welvavan.app.R;

/** The view ids of this module's layouts, as aapt generates them into the app's R. */
public final class Ids {
  public static final int bottom_barrier = R.id.bottom_barrier;
  public static final int bottom_space = R.id.bottom_space;
  public static final int champ_title = R.id.champ_title;
  public static final int count = R.id.count;
  public static final int emptyFavoriteImage = R.id.emptyFavoriteImage;
  public static final int emptyFavoriteText = R.id.emptyFavoriteText;
  public static final int expressImage = R.id.expressImage;
  public static final int games_count = R.id.games_count;
  public static final int image = R.id.image;
  public static final int image_container = R.id.image_container;
  public static final int liveExpressCardBottom = R.id.liveExpressCardBottom;
  public static final int liveExpressCardHeader = R.id.liveExpressCardHeader;
  public static final int liveExpressCardMiddle = R.id.liveExpressCardMiddle;
  public static final int lottieEmptyView = R.id.lottieEmptyView;
  public static final int newChamp = R.id.newChamp;
  /**
   * A separate R.id entry from newChamp above: the two spellings are distinct ids.
   */
  public static final int new_champ = R.id.new_champ;
  public static final int recycler = R.id.recycler;
  public static final int selector = R.id.selector;
  public static final int shimmer = R.id.shimmer;
  public static final int shimmerSportFive = R.id.shimmerSportFive;
  public static final int shimmerSportFour = R.id.shimmerSportFour;
  public static final int shimmerSportOne = R.id.shimmerSportOne;
  public static final int shimmerSportSix = R.id.shimmerSportSix;
  public static final int shimmerSportThree = R.id.shimmerSportThree;
  public static final int shimmerSportTwo = R.id.shimmerSportTwo;
  public static final int sport_title = R.id.sport_title;
  public static final int textTitle = R.id.textTitle;
  public static final int time_title = R.id.time_title;
  public static final int top_champ = R.id.top_champ;
  public static final int vExpressBg = R.id.vExpressBg;

  /**
   * Private, so the class has no instances and only carries constants.
   */
  private Ids() {
  }
}
