package org.melvorix.coupon.coupon.presentation.models

/**
 * Where a block row stands: before events (DEFAULT), as a block with no events (EMPTY), or as the
 * last of the list with no events (EMPTY_LAST).
 */
enum class BlockPositionModel {
    EMPTY,
    EMPTY_LAST,
    DEFAULT,
}

/**
 * Where an event row stands in its group of rows: alone, first, last or between, and whether a
 * bonus row follows it.
 */
enum class CouponPositionModel {
    SINGLE,
    FIRST,
    LAST,
    LAST_BEFORE_BONUS,
    SINGLE_BEFORE_BONUS,
    DEFAULT,
}
