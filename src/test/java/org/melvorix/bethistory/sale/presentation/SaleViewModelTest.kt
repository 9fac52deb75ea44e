/*
 * Tests SaleViewModel with fixed sale bounds from a stubbed GetSaleBetSumUseCase, no-op sale and
 * notify use cases, and a HistoryAnalytics that records events. Building the model loads the
 * bounds. Each check then drains the main looper, reads the current SaleViewState, moves one seek
 * bar and compares the formatted sums. The expected values show how a bar's percentage maps into
 * the returned bounds and how the payment bar trades sale sum for payment.
 */
package org.melvorix.bethistory.sale.presentation

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import coroutines.CoroutineDispatchers
import h20.SaleParams
import k30.SaleResponse
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.analytics.domain.scope.history.HistoryAnalytics
import org.melvorix.analytics.domain.scope.history.HistoryEventType
import org.melvorix.bethistory.domain.model.BetHistoryTypeModel
import org.melvorix.bethistory.domain.model.CouponStatusModel
import org.melvorix.bethistory.domain.model.HistoryItemModel
import org.melvorix.bethistory.history.domain.usecases.GetSaleBetSumUseCase
import org.melvorix.bethistory.history.domain.usecases.NotifyItemChangedUseCase
import org.melvorix.bethistory.history.domain.usecases.SaleCouponScenario
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.internet.ConnectionObserver
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.ApplicationLoader

@RunWith(RobolectricTestRunner::class)
class SaleViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()
    private val logged = mutableListOf<HistoryEventType>()

    /**
     * The autoSale flag is passed through to the model and decides whether the auto-sale part of
     * the screen is used.
     */
    private fun viewModel(autoSale: Boolean) = SaleViewModel(
        app.appComponent.remoteConfigUseCase(),
        object : GetSaleBetSumUseCase {
            override suspend fun getSaleBetSum(betId: String) = SaleResponse(
                coefficient = 2.0, availableSum = 5.0, maxSum = 40.0, sellMin = 10.0, autoSaleMin = 10.0, autoSaleMax = 30.0, partialSum = 0.5,
            )
        },
        object : SaleCouponScenario {
            override suspend fun invoke(betId: String, remainingSum: Double, sellSum: Double, autoSaleSum: Double, balanceId: Long) = Unit
        },
        object : NotifyItemChangedUseCase {
            override suspend fun invoke(params: SaleParams) = Unit
        },
        ConnectionObserver(app),
        object : HistoryAnalytics {
            override fun logEvent(eventType: HistoryEventType) { logged += eventType }
        },
        LottieConfigurator(),
        CoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined),
        AppRouter(),
        ErrorHandler(),
        { true },
        HistoryItemModel("77", "", BetHistoryTypeModel.EVENTS, CouponStatusModel.ACCEPTED, 0, false, "Express", 20.0, 0.0, "€", "2.0"),
        autoSale,
        1L,
    )

    private fun SaleViewModel.state(): SaleViewState {
        // Work the model posts to the main looper is drained first, so the state read afterwards
        // includes every update so far.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast only holds if observeViewState actually returns a StateFlow, which is what
        // allows the current value to be read synchronously.
        return (observeViewState() as kotlinx.coroutines.flow.StateFlow<SaleViewState>).value
    }

    @Test
    fun theSaleSumsStartFullAndTheNewBetBarMovesTheSoldPart() {
        val sale = viewModel(autoSale = false)
        val loaded = sale.state()
        // partial sale on, some sum still available: the payment bar is the one open
        assertEquals(listOf(false, true), listOf(loaded.isNewBetEnabled, loaded.isPaymentEnabled))
        // Before any bar moves, the sale sum starts at maxSum, 40.
        assertEquals("40.00 €", loaded.saleUiState.saleSum)
        assertEquals("1.50 €", loaded.saleUiState.partialMax)

        sale.onSeekBarChanged(SeekBarType.NEW_BET, 50)
        // At 50 percent the new-bet bar gives 25.00, which is halfway between sellMin 10 and
        // maxSum 40.
        assertEquals("25.00 €", sale.state().saleUiState.saleSum)
        // The 15.00 taken off the full 40.00 appears as a 0.75 payment, a ratio of 20 to 1.
        assertEquals("0.75 €", sale.state().saleUiState.paymentSum)

        sale.onSeekBarChanged(SeekBarType.PAYMENT, 30)
        // The payment bar takes another 6.00 off the sale sum and adds 0.30 to the payment, the
        // same 20-to-1 ratio.
        assertEquals(listOf("19.00 €", "1.05 €"), sale.state().saleUiState.let { listOf(it.saleSum, it.paymentSum) })
    }

    @Test
    fun theAutoSaleBarRunsBetweenItsBoundsAndTheAcceptIsLogged() {
        val sale = viewModel(autoSale = true)
        assertEquals(true, sale.state().isPartialEnabled)

        sale.onSeekBarChanged(SeekBarType.AUTO_SALE, 50)
        // At 50 percent the auto-sale bar gives 20.00, halfway between autoSaleMin 10 and
        // autoSaleMax 30.
        assertEquals("20.00 €", sale.state().saleUiState.autoSaleSum)
        assertEquals(50, sale.state().autoSaleProgress)

        sale.logSaleAccept(autoSale = true)
        // A single accept with auto sale on logs three events in this order: the button press,
        // auto sale true and new sum false.
        assertEquals(
            listOf(HistoryEventType.BET_HISTORY_AUTOSALE_ACCEPT_BUTTON, HistoryEventType.BET_SALE_AUTOSALE_VALUE_TRUE, HistoryEventType.BET_SALE_NEW_SUM_VALUE_FALSE),
            logged,
        )
    }
}
