/*
 * Declares Single-based reads of coupon settings, a Long and Int pair, and time settings for an
 * integer time.
 */
package app.betting.coupon

import couponmodels.CouponSettings
import couponmodels.TimeSettings

import io.reactivex.Single

interface CouponSettingsSource {
    fun observeSettings(): Single<CouponSettings>
    fun getBalanceAndBlock(): Single<Pair<Long, Int>>
    fun loadTimeSettings(time: Int): Single<TimeSettings>
}
