package state

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

/**
 * The balance the simple bet is made from; [isChangeBalance] when the user has another account
 * to switch to, else the view offers a refill.
 */
sealed interface BalanceState {
    data class Visible(val balance: String, val isChangeBalance: Boolean) : BalanceState
    data object Hidden : BalanceState
    data object Loading : BalanceState
}

/** A text to show as a Spannable. */
class SpannableModel(private val text: String) {
    fun toSpannable(context: Context): Spannable = SpannableString(text)
}

/** An upper bound of the sum, when [isLimited]. */
data class LimitModel(val isLimited: Boolean, val limit: Double)

/**
 * The sum field of the simple bet: its text, its hint of the limits, and what may be pressed.
 */
sealed interface StepInputState {
    data object Hidden : StepInputState
    data object Loading : StepInputState
    data class Data(
        val text: String,
        val isTextEdited: Boolean,
        val spannableModel: SpannableModel,
        val isVipBet: Boolean,
        val showStepButtons: Boolean,
        val actionsEnabled: Boolean,
        val stepUpEnabled: Boolean,
        val stepDownEnabled: Boolean,
        val editFieldEnabled: Boolean,
        val maxValue: LimitModel,
    ) : StepInputState
}

sealed interface LoadingState {
    data object Show : LoadingState
    data object Hide : LoadingState
}
