package resources;

import org.welvavan.app.R;

/** The shared layouts, as aapt generates them into the app's R. */
public final class Layout {
  public static final int header_view = R.layout.header_view;

  private Layout() {
  }
}
