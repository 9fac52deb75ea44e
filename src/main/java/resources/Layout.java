/*
 * Mirrors the shared layouts' ids from R, in alphabetical order of name. Each constant equals its
 * R.layout field, so inflating through either gives the same view tree.
 */
package resources;

import org.welvavan.app.R;

/** The shared layouts, as aapt generates them into the app's R. */
public final class Layout {
  public static final int banner_bonuses_layout = R.layout.banner_bonuses_layout;
  public static final int banner_championship_layout = R.layout.banner_championship_layout;
  public static final int bet_constructor_header_view = R.layout.bet_constructor_header_view;
  public static final int bottom_market_line_view = R.layout.bottom_market_line_view;
  public static final int event_card_info_favourites_view = R.layout.event_card_info_favourites_view;
  public static final int event_card_line_view = R.layout.event_card_line_view;
  public static final int event_card_live_view = R.layout.event_card_live_view;
  public static final int header_view = R.layout.header_view;
  public static final int loading_button_view = R.layout.loading_button_view;
  public static final int menu_compact_layout = R.layout.menu_compact_layout;

  /**
   * Private, so the class only holds constants. Packages popular and res each have a Layouts
   * class, so imports must pick the right one.
   */
  private Layout() {
  }
}
