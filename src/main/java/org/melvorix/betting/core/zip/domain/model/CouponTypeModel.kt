package org.melvorix.betting.core.zip.domain.model

/**
 * How the coupon's events are bet: one event alone, all in one express, or each event as its own
 * single bet.
 */
enum class CouponTypeModel {
    SINGLE,
    EXPRESS,
    MULTI_SINGLE,
}
