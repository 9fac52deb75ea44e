package uimodel

import org.melvorix.toto_bet.tirage.domain.model.TirageState

/** A row of the toto draw list. */
sealed interface TotoBetTirageUiModel

data class TotoBetTirageItem(
    val patchUrl: String,
    val patchFileName: String,
    val paramsTirage: String,
    val state: TirageState,
    val drawDate: String,
    val drawNumber: String,
    val drawCode: String,
    val jackpot: String,
    val totalBets: String,
    val totalWinnings: String,
) : TotoBetTirageUiModel

/** A row of the 1x toto draw list. */
sealed interface TotoBetTirageUiItem

data class TotoBetTirageOneXUiModel(
    val patchUrl: String,
    val patchName: String,
    val tirageId: String,
    val tirageState: TirageState,
    val description: String,
    val tirageNumber: String,
) : TotoBetTirageUiItem
