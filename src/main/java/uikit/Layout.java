package uikit;

import org.welvavan.app.R;

/** The layouts of this module, as aapt generates them into the app's R. */
public final class Layout {
  public static final int account_control_view = R.layout.account_control_view;
  public static final int event_card_championship_header_view = R.layout.event_card_championship_header_view;
  public static final int event_card_compact_live_info_view = R.layout.event_card_compact_live_info_view;
  public static final int game_horizontal_item_view = R.layout.game_horizontal_item_view;
  public static final int tab_bar_view = R.layout.tab_bar_view;

  private Layout() {
  }
}
