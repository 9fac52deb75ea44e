package org.melvorix.domain.betting.api.models

/**
 * The kinds of bet the make-bet screens offer.
 */
enum class BetMode { SIMPLE, PROMO, AUTO }

/**
 * A bet the server accepted: its [betId], coefficient and sum, and the balance left after it.
 */
data class BetResult(
    val betId: String,
    val coef: Double,
    val sum: Double,
    val balance: Double,
)

class AddToCouponError
/**
 * How a coefficient last changed.
 */
enum class CoefChangeTypeModel { NONE, CHANGE_UP, CHANGE_DOWN }
class UpdateRequestTypeModel
