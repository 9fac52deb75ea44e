package org.melvorix.uikit.components.successbetalert.model

import java.io.Serializable

/** Which icon the success-bet alert shows above its title. */
enum class BetDoneIconStyleEnum { NONE, LOTTIE, IMAGE }

/** The button the user left the success-bet alert with. */
enum class SuccessBetResultType { HISTORY, CONTINUE }

/**
 * Where the alert's result goes: results are posted under [requestKey] plus the result name,
 * carrying [balanceId] and [betMode]; no key, no result.
 */
data class SuccessBetAlertModel(
    val requestKey: String?,
    val balanceId: Long,
    val betMode: String,
) : Serializable

/** The alert's texts; [additionalText] is shown under the title when not empty. */
data class SuccessBetStringModel(
    val title: String,
    val historyButtonText: String,
    val continueButtonText: String,
    val additionalText: String?,
) : Serializable

/** How the alert is drawn: its icon and the screen style handed to the info view. */
data class TmpBetDoneUiModel(
    val iconStyle: BetDoneIconStyleEnum,
    val screenStyle: Int,
) : Serializable
