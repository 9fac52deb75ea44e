/*
 * Pairs each bet-type tab's title string resource with the BetMode it selects, as three fixed
 * subclasses of one sealed class.
 */
package org.melvorix.client1.coupon.makebet.ui

import org.melvorix.domain.betting.api.models.BetMode
import resources.StringRes

internal sealed class BetTypeItem(
    val betTypeTitleResId: Int,
    val betMode: BetMode,
) {
    class SimpleBetType: BetTypeItem(StringRes.bet_type_simple, BetMode.SIMPLE)
    class PromoBetType: BetTypeItem(StringRes.bet_type_promo, BetMode.PROMO)
    class AutoBetType: BetTypeItem(StringRes.bet_type_coeff, BetMode.AUTO)
}
