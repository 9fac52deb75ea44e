package scenarios

import app.betting.coupon.CouponInteractor
import couponmodels.GenerateCouponModel
import events.CouponEvent

/**
 * Puts a loaded coupon in place of the coupon's events. The coupon keeps only its events and its
 * code; the bet-system, auto-bet and chance settings of a loaded coupon are not kept.
 */
class SetCouponScenario(private val couponInteractor: CouponInteractor) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(
        events: List<CouponEvent>,
        betSystems: List<Int>,
        autoBetEnabled: Boolean,
        autoBetSystemId: Int,
        chanceCoupons: Boolean,
        chanceCouponsIds: List<Long>,
        chanceCouponType: Int,
        blockEventSelection: Boolean,
        couponCode: String,
    ) {
        couponInteractor.loadCoupon(GenerateCouponModel(events, couponCode)).blockingAwait()
    }
}
