package mappers

import events.CouponEvent
import models.CouponEventResponse

/**
 * A loaded coupon event as the coupon holds it.
 */
object CouponEventMapper {
    fun map(event: CouponEventResponse): CouponEvent = CouponEvent(
        gameId = event.gameId,
        mainGameId = event.mainGameId,
        sportId = event.sportId,
        subSportId = event.subSportId,
        live = event.live,
        gameName = event.gameName,
        betName = event.betName,
        type = event.type,
        param = event.param,
        coef = event.coef,
        startTime = event.start,
    )
}
