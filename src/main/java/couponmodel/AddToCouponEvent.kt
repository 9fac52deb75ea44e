package couponmodel

/**
 * What became of the event of the make-bet sheet in the coupon.
 */
sealed interface AddToCouponEvent {
    data object Added : AddToCouponEvent
    data object Removed : AddToCouponEvent
}
