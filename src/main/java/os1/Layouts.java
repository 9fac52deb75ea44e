package os1;

import org.welvavan.app.R;

/** The layouts of this module, as aapt generates them into the app's R. */
public final class Layouts {
  public static final int item_champ_title = R.layout.item_champ_title;
  public static final int item_top_games_header = R.layout.item_top_games_header;
  public static final int live_express_games_feed_cricket_item = R.layout.live_express_games_feed_cricket_item;

  private Layouts() {
  }
}
