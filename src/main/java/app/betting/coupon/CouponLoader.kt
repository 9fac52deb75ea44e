/*
 * Declares two Single lookups: an express number and coupon type give a code string, and a number
 * string gives a coupon model.
 */
package app.betting.coupon

import couponmodels.GenerateCouponModel

import io.reactivex.Single

import org.melvorix.betting.core.zip.domain.model.CouponTypeModel

interface CouponLoader {
    fun getExpressCode(expressNum: Long, couponTypeModel: CouponTypeModel): Single<String>

    fun loadCouponByNumber(number: String): Single<GenerateCouponModel>
}
