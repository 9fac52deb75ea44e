/*
 * Exposes this module's view ids as constants of its own class. Each field copies the matching
 * R.id value, so code can write Id.badge instead of reaching into the app's R.
 */
package uikit;

import org.welvavan.app.R;

/** The view ids of this module's layouts, as aapt generates them into the app's R. */
public final class Id {
  /**
   * The fields are in alphabetical order by name, so a new id goes where its name sorts.
   */
  public static final int amount = R.id.amount;
  public static final int background = R.id.background;
  public static final int badge = R.id.badge;
  /**
   * The ids starting with bot, botFirstLogo through botVictoryIndicator, pair up with the ten top
   * ids further down. Each bot name has a top name with the same ending, for example botGameScore
   * and topGameScore.
   */
  public static final int botFirstLogo = R.id.botFirstLogo;
  public static final int botGameIndicator = R.id.botGameIndicator;
  public static final int botGameScore = R.id.botGameScore;
  public static final int botResultScore = R.id.botResultScore;
  public static final int botResultSeparator = R.id.botResultSeparator;
  public static final int botSecondLogo = R.id.botSecondLogo;
  public static final int botSetScore = R.id.botSetScore;
  public static final int botSetSeparator = R.id.botSetSeparator;
  public static final int botTeamName = R.id.botTeamName;
  public static final int botVictoryIndicator = R.id.botVictoryIndicator;
  public static final int currency = R.id.currency;
  public static final int drawable = R.id.drawable;
  public static final int favoriteButton = R.id.favoriteButton;
  public static final int gameText = R.id.gameText;
  public static final int icon = R.id.icon;
  public static final int liveInfo = R.id.liveInfo;
  public static final int liveTag = R.id.liveTag;
  public static final int notificationsButton = R.id.notificationsButton;
  public static final int resultText = R.id.resultText;
  public static final int setText = R.id.setText;
  public static final int streamButton = R.id.streamButton;
  public static final int tabContainer = R.id.tabContainer;
  public static final int text = R.id.text;
  /**
   * This is the top half of each pair above. A view added to only one side has no partner id in
   * the other.
   */
  public static final int topFirstLogo = R.id.topFirstLogo;
  public static final int topGameIndicator = R.id.topGameIndicator;
  public static final int topGameScore = R.id.topGameScore;
  public static final int topResultScore = R.id.topResultScore;
  public static final int topResultSeparator = R.id.topResultSeparator;
  public static final int topSecondLogo = R.id.topSecondLogo;
  public static final int topSetScore = R.id.topSetScore;
  public static final int topSetSeparator = R.id.topSetSeparator;
  public static final int topTeamName = R.id.topTeamName;
  public static final int topVictoryIndicator = R.id.topVictoryIndicator;
  public static final int verticalBarrier = R.id.verticalBarrier;
  public static final int viewBackground = R.id.viewBackground;
  public static final int zoneButton = R.id.zoneButton;

  /**
   * The private constructor means the class is never instantiated; only its static fields are
   * used.
   */
  private Id() {
  }
}
