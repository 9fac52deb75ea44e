/*
 * Gives the string resource ids that several screens share one place to be read from. Each field
 * copies the int id of R.string with the same name; the values are ids to pass to a Resources
 * lookup, not the text. As static final copies, they take R's values when the class is
 * initialised.
 */
package commonresources;

import org.welvavan.app.R;

/** The strings that screens share, as aapt generates them into the app's R. */
public final class StringRes {
  /**
   * To add a shared string, declare it in the app's resources first. Then copy its id here under
   * the same name, so R.string.x and StringRes.x stay interchangeable.
   */
  public static final int attention = R.string.attention;
  public static final int qr_auth_enabled = R.string.qr_auth_enabled;
  public static final int ok_new = R.string.ok_new;
  public static final int data_copied_to_clipboard = R.string.data_copied_to_clipboard;
  public static final int caution = R.string.caution;
  public static final int open_official_site_description = R.string.open_official_site_description;
  public static final int open_working_mirror_description = R.string.open_working_mirror_description;
  public static final int open_app = R.string.open_app;
  public static final int cancel = R.string.cancel;
  public static final int authorization_error = R.string.authorization_error;
  public static final int lose_message = R.string.lose_message;
  public static final int cut_app_info_title = R.string.cut_app_info_title;
  public static final int copy_info = R.string.copy_info;
  public static final int error = R.string.error;
  public static final int payment_balance_error = R.string.payment_balance_error;
  public static final int no_connection_title = R.string.no_connection_title;
  public static final int error_get_data = R.string.error_get_data;
  public static final int access_only_for_authorized = R.string.access_only_for_authorized;
  public static final int a_btn_enter = R.string.a_btn_enter;
  public static final int confirmation = R.string.confirmation;
  public static final int authenticator_phone_alert = R.string.authenticator_phone_alert;
  public static final int bind = R.string.bind;
  public static final int network_error = R.string.network_error;
  public static final int check_connection = R.string.check_connection;
  public static final int exit_dialog_title = R.string.exit_dialog_title;
  public static final int exit_button_without_save = R.string.exit_button_without_save;
  public static final int settings = R.string.settings;
  public static final int bonus = R.string.bonus;
  public static final int cell_bet = R.string.cell_bet;

  /**
   * A private constructor, so no instance can be made.
   */
  private StringRes() {
  }
}
