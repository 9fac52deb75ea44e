package res;

import org.welvavan.app.R;

/** The layouts of this module, as aapt generates them into the app's R. */
public final class Layouts {
  public static final int fragment_popular_sport_tab_shimmer_sport_filter = R.layout.fragment_popular_sport_tab_shimmer_sport_filter;
  public static final int vh_special_event_horizontal_items = R.layout.vh_special_event_horizontal_items;
  public static final int vh_special_event_menu = R.layout.vh_special_event_menu;

  private Layouts() {
  }
}
