package promo

import org.welvavan.app.R

/**
 * The title of a promo type: a promo code (0) or a free bet (any other type).
 */
object PromoTextMapper {
    fun getTitleRes(promoTypeId: Int): Int = if (promoTypeId == 0) R.string.promo_code else R.string.free_bet
}
