package org.melvorix.betting.core.coupon.models

import java.io.Serializable

/**
 * The game a single bet is made on.
 */
data class SingleBetGame(
    val gameId: Long,
    val mainGameId: Long,
    val sportId: Long,
    val subSportId: Long,
    val live: Boolean,
    val gameName: String,
    val startTime: Long,
) : Serializable

class CouponEntryFeature
class SimpleBetZip
