package app.betting.coupon

import com.google.gson.JsonObject
import models.Coupon
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The server's coupon endpoints: a saved coupon by its number, the promo codes on offer, and
 * placing a bet.
 */
interface CouponService {
    @GET("coupon/load")
    fun loadCoupon(@Query("number") number: String): Call<Coupon>

    @GET("promocodes")
    fun promoCodes(): Call<List<String>>

    @POST("bet")
    fun makeBet(@Header("Authorization") token: String, @Body request: JsonObject): Call<JsonObject>
}

/**
 * A bet the server refused: [code] says why (InsufficientFunds, PromoCode, Sum), [message] is
 * its text for the user.
 */
class BetRefusedException(val code: String, message: String) : RuntimeException(message)
