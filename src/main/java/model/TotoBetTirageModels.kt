package model

import org.melvorix.toto_bet.tirage.domain.model.TirageState

/** One toto draw as the server gives it; sums in the requested currency. */
data class TotoBetTirageData(
    val tirageId: Long,
    val tirageNumber: Int,
    val state: TirageState,
    val drawDate: String,
    val jackpot: Double,
    val totalBets: Double,
    val totalWinnings: Double,
    val patchUrl: String,
)

class TotoBetTirageResponse(val data: List<TotoBetTirageData>)

/** A toto draw as the app shows it: sums written with the currency symbol. */
data class TotoBetTirageEntry(
    val tirageId: Long,
    val tirageNumber: Int,
    val state: TirageState,
    val drawDate: String,
    val jackpot: String,
    val totalBets: String,
    val totalWinnings: String,
    val patchUrl: String,
)

/** The draws of one toto type. */
data class TotoBetTirage(val tirages: List<TotoBetTirageEntry>)
