/*
 * Declares a Single lookup of time settings for an integer time.
 */
package app.coupon.insert

import couponmodels.TimeSettings

import io.reactivex.Single

interface CouponTimeSource {
    fun getTimeSettings(time: Int): Single<TimeSettings>
}
