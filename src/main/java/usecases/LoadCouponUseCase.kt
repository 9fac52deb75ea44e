package usecases

import app.betting.coupon.CouponService
import models.Coupon
import network.ServiceGenerator
import retrofit2.HttpException

/**
 * Loads a saved coupon from the server by its number.
 */
class LoadCouponUseCase(private val serviceGenerator: ServiceGenerator) {
    suspend operator fun invoke(number: String): Coupon {
        val response = serviceGenerator.getService(CouponService::class).loadCoupon(number).execute()
        return response.body() ?: throw HttpException(response)
    }
}
