package sportlayout;

import org.welvavan.app.R;

/** The sports list's layouts, as aapt generates them into the app's R. */
public final class Layouts {
  public static final int item_sport = R.layout.item_sport;

  private Layouts() {
  }
}
