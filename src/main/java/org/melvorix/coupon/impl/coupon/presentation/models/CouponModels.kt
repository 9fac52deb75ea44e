package org.melvorix.coupon.impl.coupon.presentation.models

/**
 * A row of the coupon-type picker.
 */
data class CouponTypeUiModel(
    val title: String,
    val selected: Boolean,
    val enabled: Boolean,
    val hideSeparator: Boolean,
)

/**
 * The actions of the coupon's more menu.
 */
enum class CouponActionType {
    SAVE_COUPON,
    UPLOAD_COUPON,
    GENERATE_COUPON,
}
