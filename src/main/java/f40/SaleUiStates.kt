/*
 * Holds the sale screen's UI states: the bet header, the loader's state and the sale sums already
 * formatted as strings.
 */
package f40

import org.melvorix.ui_common.resources.UiText
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfig

/** The bet shown above the sale: its date, type, number, sum and coefficient. */
data class HeaderState(
    val isAutoSale: Boolean,
    val isLive: Boolean,
    val date: String,
    val type: String,
    val couponNumber: UiText,
    val betSum: String,
    val coefficient: String,
)

/**
 * Error carries a LottieConfig instead of being a plain flag.
 */
sealed interface ProgressState {
    data object Hidden : ProgressState
    data object Shown : ProgressState
    data class Error(val config: LottieConfig) : ProgressState
}

/** The sale's sums as written. */
data class SaleUiState(
    val isAutoSaleVisible: Boolean,
    val autoSaleSum: String,
    val autoSaleMin: String,
    val autoSaleMax: String,
    val paymentSum: String,
    val partialMin: String,
    val partialMax: String,
    val saleSum: String,
    val saleMin: String,
    val newBetMax: String,
) {
    companion object {
        /**
         * The starting state: auto-sale hidden and all nine sums empty strings.
         */
        fun empty() = SaleUiState(false, "", "", "", "", "", "", "", "", "")
    }
}
