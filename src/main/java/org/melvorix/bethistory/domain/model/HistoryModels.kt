package org.melvorix.bethistory.domain.model

enum class BetHistoryTypeModel { EVENTS, TOTO, JACKPOT, AUTO }

enum class CouponStatusModel { ACCEPTED, WIN, LOST, SOLD }

/** A bet of the history, as the sale reads it. [date] is in epoch seconds. */
data class HistoryItemModel(
    val betId: String,
    val autoBetId: String = "",
    val betHistoryType: BetHistoryTypeModel,
    val status: CouponStatusModel,
    val date: Long,
    val isLive: Boolean,
    val couponTypeName: String,
    val betSum: Double,
    val availableBetSum: Double,
    val currencySymbol: String,
    val coefficientString: String,
)
