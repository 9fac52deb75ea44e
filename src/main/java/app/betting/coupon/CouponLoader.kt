package app.betting.coupon

import couponmodels.GenerateCouponModel

import io.reactivex.Single as v_2

import org.melvorix.betting.core.zip.domain.model.CouponTypeModel

/**
 * Two lookups: an express code from a number and type, and a coupon by number.
 */
interface CouponLoader {
    fun getExpressCode(expressNum: Long, couponTypeModel: CouponTypeModel): v_2<String>

    fun loadCouponByNumber(number: String): v_2<GenerateCouponModel>
}
