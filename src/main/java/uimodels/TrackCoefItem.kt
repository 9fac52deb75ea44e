package uimodels

import domain.Game
import org.melvorix.domain.betting.api.models.CoefChangeTypeModel
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** The tracked bet's coefficient as shown, and whether the bet is blocked. */
data class TrackBetInfo(val blocked: Boolean, val coefText: String)

/**
 * A tracked coefficient: the bet on a game, its coefficient and how it last changed, and the
 * alphas of the coefficient and of the rest of the row.
 */
data class TrackCoefItem(
    val game: Game,
    val betName: String,
    val betInfo: TrackBetInfo,
    val coefAlpha: Float,
    val contentAlpha: Float,
    val coefChangeType: CoefChangeTypeModel,
) : AdapterItem
