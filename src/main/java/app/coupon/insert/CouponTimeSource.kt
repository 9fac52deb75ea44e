package app.coupon.insert

import couponmodels.TimeSettings

import io.reactivex.Single as v_2

interface CouponTimeSource {
    fun getTimeSettings(time: Int): v_2<TimeSettings>
}
