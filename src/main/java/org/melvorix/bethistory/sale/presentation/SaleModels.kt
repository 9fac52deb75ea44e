package org.melvorix.bethistory.sale.presentation

import f40.HeaderState
import f40.ProgressState
import f40.SaleUiState

/**
 * The sums of a sale: the whole sum and its bounds, the sold and remaining parts, the partial
 * sale's bounds and the auto-sale's.
 */
data class SaleDataModel(
    val coefficient: Double,
    val availableSum: Double,
    val maxSum: Double,
    val sellMin: Double,
    val sellSum: Double,
    val autoSaleMin: Double,
    val autoSaleMax: Double,
    val autoSaleSum: Double,
    val partialSum: Double,
    val partialMin: Double,
    val partialMax: Double,
    val remainingSum: Double,
) {
    companion object {
        fun empty() = SaleDataModel(.0, .0, .0, .0, .0, .0, .0, .0, .0, .0, .0, .0)
    }
}

/** The three seek bars of the sale. */
enum class SeekBarType { NEW_BET, AUTO_SALE, PAYMENT }

/** The sale screen: the bet, the sums, the three seek bars and which of them are open. */
data class SaleViewState(
    val saleUiState: SaleUiState,
    val header: HeaderState,
    val newBetProgress: Int,
    val paymentProgress: Int,
    val autoSaleProgress: Int,
    val isNewBetEnabled: Boolean,
    val isAutoSaleEnabled: Boolean,
    val isPaymentEnabled: Boolean,
    val isPartialEnabled: Boolean,
    val isConnected: Boolean,
    val message: String,
    val progressState: ProgressState,
    val partialProgress: Int,
)
