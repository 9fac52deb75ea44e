package yp2;

import org.welvavan.app.R;

/** The layouts of the news tickets' views, as aapt generates them into the app's R. */
public final class Layouts {
  public static final int ticket_status_view = R.layout.ticket_status_view;
  public static final int ticket_status_view_kz = R.layout.ticket_status_view_kz;
  public static final int view_ticket_confirm_presents_time = R.layout.view_ticket_confirm_presents_time;

  private Layouts() {
  }
}
