package h20

import org.melvorix.bethistory.domain.model.HistoryItemModel

/** The history item a sale changed, with its balance and currency. */
data class SaleParams(
    val isFullSale: Boolean,
    val item: HistoryItemModel,
    val balanceId: Long,
    val currencySymbol: String,
)
