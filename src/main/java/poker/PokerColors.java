/*
 * Re-exports four theme attribute ids from the app's R. They name attributes, so a colour comes
 * from resolving them against a theme, not from the ints themselves.
 */
package poker;

import org.welvavan.app.R;

/** The theme colours of the five-dice poker hands table. */
public final class PokerColors {
  public static final int five_dice_poker_bot_color = R.attr.five_dice_poker_bot_color;
  public static final int five_dice_poker_user_color = R.attr.five_dice_poker_user_color;
  public static final int five_dice_poker_default_text_color = R.attr.five_dice_poker_default_text_color;
  public static final int five_dice_poker_default_color = R.attr.five_dice_poker_default_color;

  private PokerColors() {
  }
}
