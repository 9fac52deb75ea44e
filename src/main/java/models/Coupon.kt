package models

import com.google.gson.annotations.SerializedName

/**
 * One event of a saved coupon as the server gives it.
 */
class CouponEventResponse(
    @SerializedName("GameId") val gameId: Long,
    @SerializedName("MainGameId") val mainGameId: Long,
    @SerializedName("SportId") val sportId: Long,
    @SerializedName("SubSportId") val subSportId: Long,
    @SerializedName("Live") val live: Boolean,
    @SerializedName("GameName") val gameName: String,
    @SerializedName("BetName") val betName: String,
    @SerializedName("Type") val type: Long,
    @SerializedName("Param") val param: Double,
    @SerializedName("Coef") val coef: Double,
    @SerializedName("Start") val start: Long,
)

/**
 * A coupon loaded by its number; [isCouponError] when some of its events are no longer in the
 * line. The bet-system and chance fields keep their defaults when the server leaves them out.
 */
class Coupon(
    @SerializedName("IsCouponError") val isCouponError: Boolean = false,
    @SerializedName("Events") val events: List<CouponEventResponse> = emptyList(),
    @SerializedName("BetSystems") val betSystems: List<Int> = emptyList(),
    @SerializedName("AutoBetEnabled") val autoBetEnabled: Boolean = false,
    @SerializedName("AutoBetSystemId") val autoBetSystemId: Int = 0,
    @SerializedName("ChanceCoupons") val chanceCoupons: Boolean = false,
    @SerializedName("ChanceCouponsIds") val chanceCouponsIds: List<Long> = emptyList(),
    @SerializedName("ChanceCouponType") val chanceCouponType: Int = 0,
    @SerializedName("BlockEventSelection") val blockEventSelection: Boolean = false,
)
