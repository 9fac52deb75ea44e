package org.melvorix.bethistory.history.domain.usecases

import h20.SaleParams
import k30.SaleResponse

// The sale's server calls. The sale screen that would use them is not in the tree, so nothing in
// the build implements them and the server stand-in has no endpoint for them.

interface GetSaleBetSumUseCase {
    suspend fun getSaleBetSum(betId: String): SaleResponse
}

interface SaleCouponScenario {
    suspend operator fun invoke(betId: String, remainingSum: Double, sellSum: Double, autoSaleSum: Double, balanceId: Long)
}

interface NotifyItemChangedUseCase {
    suspend operator fun invoke(params: SaleParams)
}
