package k30

/**
 * What the server offers for selling a bet back: the whole and partial sums and their bounds, and
 * the auto-sale bounds.
 */
data class SaleResponse(
    val coefficient: Double,
    val availableSum: Double,
    val maxSum: Double,
    val sellMin: Double,
    val autoSaleMin: Double,
    val autoSaleMax: Double,
    val partialSum: Double,
)
