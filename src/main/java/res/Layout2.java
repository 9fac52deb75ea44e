package res;

import org.welvavan.app.R;

/** Layouts of the success-bet alert, as aapt generates them into the app's R. */
public final class Layout2 {
  public static final int success_bet_alert_action_dialog = R.layout.success_bet_alert_action_dialog;
  public static final int success_bet_alert_action_dialog_with_island = R.layout.success_bet_alert_action_dialog_with_island;

  private Layout2() {
  }
}
