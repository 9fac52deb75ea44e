/*
 * Mirrors the shared strings' ids from R into constants. Each is the same int as its R.string
 * field, so ResourceManager.getString can turn it into text. Unlike the view-id holders, this list
 * is not in alphabetical order.
 */
package resources;

import org.welvavan.app.R;

/** The shared strings, as aapt generates them into the app's R. */
public final class StringRes {
  public static final int cancel = R.string.cancel;
  public static final int empty_str = R.string.empty_str;
  public static final int exit_from_social = R.string.exit_from_social;
  public static final int nothing_found = R.string.nothing_found;
  public static final int sum = R.string.sum;
  /**
   * lobby_ keeps the trailing underscore of its R field; dropping the underscore would name a
   * different or absent resource.
   */
  public static final int lobby_ = R.string.lobby_;
  public static final int block = R.string.block;
  public static final int multisingle_block_title = R.string.multisingle_block_title;
  public static final int lose_throw = R.string.lose_throw;
  public static final int lose_serving = R.string.lose_serving;
  public static final int bet_type_simple = R.string.bet_type_simple;
  /**
   * The three bet_type strings share a prefix but are separate resources, so changing one's text
   * leaves the others as they are.
   */
  public static final int bet_type_promo = R.string.bet_type_promo;
  public static final int bet_type_coeff = R.string.bet_type_coeff;
  public static final int bet_add_to_coupon = R.string.bet_add_to_coupon;
  public static final int bet_remove_from_coupon = R.string.bet_remove_from_coupon;
  public static final int bet_add_to_monitoring = R.string.bet_add_to_monitoring;
  public static final int bet_stop_monitoring = R.string.bet_stop_monitoring;
  public static final int event_tracked = R.string.event_tracked;
  public static final int event_not_tracked = R.string.event_not_tracked;
  public static final int single = R.string.single;
  public static final int bet_processed_successfully = R.string.bet_processed_successfully;
  public static final int history = R.string.history;
  public static final int continue_action = R.string.continue_action;
  public static final int coefficient = R.string.coefficient;
  public static final int bet_sum = R.string.bet_sum;
  public static final int error = R.string.error;
  /**
   * ok_new and ok are separate resources, so editing one's text leaves the other untouched.
   */
  public static final int ok_new = R.string.ok_new;
  public static final int change_balance_account = R.string.change_balance_account;
  public static final int refill_account = R.string.refill_account;
  /**
   * Each dota_ constant reads its own R field, so renaming one string resource breaks only its own
   * line.
   */
  public static final int dota_level = R.string.dota_level;
  public static final int dota_last_hits = R.string.dota_last_hits;
  public static final int dota_gpm = R.string.dota_gpm;
  public static final int dota_epm = R.string.dota_epm;
  public static final int dota_kills = R.string.dota_kills;
  public static final int dota_dead = R.string.dota_dead;
  public static final int dota_assists = R.string.dota_assists;
  public static final int dota_ultimate = R.string.dota_ultimate;
  public static final int all_games = R.string.all_games;
  public static final int bonuses = R.string.bonuses;
  public static final int favorites_name = R.string.favorites_name;
  public static final int cashback = R.string.cashback;
  public static final int attention = R.string.attention;
  public static final int unacceptable_account_description = R.string.unacceptable_account_description;
  public static final int ok = R.string.ok;

  /**
   * Private, so the holder is never instantiated.
   */
  private StringRes() {
  }
}
