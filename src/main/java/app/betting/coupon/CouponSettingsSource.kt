package app.betting.coupon

import couponmodels.CouponSettings
import couponmodels.TimeSettings

import io.reactivex.Single as v_2

interface CouponSettingsSource {
    fun observeSettings(): v_2<CouponSettings>
    fun getBalanceAndBlock(): v_2<Pair<Long, Int>>
    /**
     * Same shape as CouponTimeSource.getTimeSettings, with an Int time key.
     */
    fun loadTimeSettings(time: Int): v_2<TimeSettings>
}
