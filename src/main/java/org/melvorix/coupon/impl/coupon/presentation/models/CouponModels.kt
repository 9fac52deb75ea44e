package org.melvorix.coupon.impl.coupon.presentation.models

import java.io.Serializable

/**
 * A row of the coupon-type picker.
 */
data class CouponTypeUiModel(
    val title: String,
    val selected: Boolean,
    val enabled: Boolean,
    val hideSeparator: Boolean,
) : Serializable

/**
 * The actions of the coupon's more menu.
 */
enum class CouponActionType {
    SAVE_COUPON,
    UPLOAD_COUPON,
    GENERATE_COUPON,
}
