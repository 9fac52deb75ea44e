/*
 * Re-exports one dimension resource id from the app's R, with no instances.
 */
package poker;

import org.welvavan.app.R;

public final class PokerDimens {
  public static final int poker_item_dice_divider = R.dimen.poker_item_dice_divider;

  private PokerDimens() {
  }
}
