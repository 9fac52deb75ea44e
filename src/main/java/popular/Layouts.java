/*
 * Copies the ids of this package's layouts from R into constants under one class. Each value is
 * the same int as its R.layout field, so renaming or deleting a layout file stops its line here
 * from compiling.
 */
package popular;

import org.welvavan.app.R;

/** The layouts of this module, as aapt generates them into the app's R. */
public final class Layouts {
  public static final int bottom_sheet_time_filter_dialog = R.layout.bottom_sheet_time_filter_dialog;
  public static final int delegate_horizontal_container = R.layout.delegate_horizontal_container;
  public static final int delegate_popular_classic_express_header = R.layout.delegate_popular_classic_express_header;
  public static final int delegate_popular_champ_live = R.layout.delegate_popular_champ_live;
  public static final int delegate_popular_header = R.layout.delegate_popular_header;
  public static final int delegate_popular_recycler_games = R.layout.delegate_popular_recycler_games;
  public static final int item_country_wide = R.layout.item_country_wide;
  public static final int item_simple_game = R.layout.item_simple_game;

  /**
   * Private and empty, so the class only holds constants and is never instantiated.
   */
  private Layouts() {
  }
}
