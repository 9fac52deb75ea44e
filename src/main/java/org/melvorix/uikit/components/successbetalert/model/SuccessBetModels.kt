package org.melvorix.uikit.components.successbetalert.model

import java.io.Serializable

/** Which icon the success-bet alert shows above its title. */
enum class BetDoneIconStyleEnum { NONE, LOTTIE, IMAGE }

/** The button the user left the success-bet alert with. */
enum class SuccessBetResultType { HISTORY, CONTINUE }

/**
 * Where the alert's result goes: results are posted under [requestKey] plus the result name,
 * carrying [balanceId] and [betMode]; no key, no result. The other fields describe the bet.
 */
data class SuccessBetAlertModel(
    val requestKey: String?,
    val balanceId: Long = 0,
    val betMode: String,
    val betTypeText: String = "",
    val eventName: String = "",
    val factor: String = "",
    val bet: Double = 0.0,
    val bonus: Double = 0.0,
    val currency: String = "",
    val betId: String = "",
    val couponType: String = "",
    val betSum: String = "",
    val betCoefficient: String = "",
) : Serializable

/** The alert's texts; [additionalText] is shown under the title when not empty; the others name the bet's figures. */
data class SuccessBetStringModel(
    val title: String,
    val historyButtonText: String,
    val continueButtonText: String,
    val additionalText: String? = null,
    val betCoefficientRateTitle: String = "",
    val coefficient: String = "",
    val betSum: String = "",
    val bonus: String = "",
) : Serializable

/** How the alert is drawn: its icon and the screen style handed to the info view. */
data class TmpBetDoneUiModel(
    val iconStyle: BetDoneIconStyleEnum,
    val screenStyle: Int,
) : Serializable
