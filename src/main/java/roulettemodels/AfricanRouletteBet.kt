package roulettemodels

import org.melvorix.african_roulette.domain.models.AfricanRouletteBetType
import org.melvorix.games_section.api.models.GameBonus

/** A bet of an African roulette round: its sum in the currency, the cell, and the bonus played. */
data class AfricanRouletteBet(
    val betSum: Double,
    val currencySymbol: String,
    val betType: AfricanRouletteBetType,
    val bonus: GameBonus,
)
