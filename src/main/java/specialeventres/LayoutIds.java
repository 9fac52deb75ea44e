package specialeventres;

import org.welvavan.app.R;

/** The special event's layouts, as aapt generates them into the app's R. */
public final class LayoutIds {
  public static final int fragment_event_schedule = R.layout.fragment_event_schedule;

  private LayoutIds() {
  }
}
