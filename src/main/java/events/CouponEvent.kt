package events

/**
 * One bet held in the coupon: the outcome [type] (with its [param]) of a game at coefficient
 * [coef], in block [blockId]. [startTime] is in epoch seconds.
 */
data class CouponEvent(
    val gameId: Long,
    val mainGameId: Long,
    val sportId: Long,
    val subSportId: Long,
    val live: Boolean,
    val gameName: String,
    val betName: String,
    val type: Long,
    val param: Double,
    val coef: Double,
    val startTime: Long,
    val blockId: Int = 0,
)
