/*
 * Tests LoadCouponViewModel loading a coupon by number through a ServiceGenerator whose base URL
 * comes from a lambda reading the AppServer domain property. load starts the request, collects
 * eventState up to and including Dismiss within 20 seconds, and drops ShowWaitDialog so only the
 * outcome actions remain. A CouponInteractorImpl shared with SetCouponScenario lets a test read
 * back what was stored. Only the tests that need a server start one, and the property is cleared
 * after each test.
 */
package org.melvorix.coupon.impl.load_coupon.presentation

import androidx.test.core.app.ApplicationProvider
import app.betting.coupon.CouponInteractorImpl
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import network.ServiceGenerator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.coupon.impl.load_coupon.presentation.LoadCouponViewModel.ViewAction
import org.melvorix.ui_common.utils.ErrorHandler
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.ApplicationLoader
import resources.ResourceManagerImpl
import scenarios.SetCouponScenario
import server.AppServer
import user.UserRepository
import usecases.LoadCouponUseCase

@RunWith(RobolectricTestRunner::class)
class LoadCouponViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()
    /**
     * Stays null in the test that runs without a server, hence the safe call in stopServer.
     */
    private var server: AppServer? = null
    private val serviceGenerator = ServiceGenerator({ System.getProperty(AppServer.DOMAIN_SETTING).orEmpty() })
    private val coupon = CouponInteractorImpl(serviceGenerator, UserRepository(app.privatePreferencesWrapper))
    private val viewModel = LoadCouponViewModel(
        ErrorHandler(), ResourceManagerImpl(app), LoadCouponUseCase(serviceGenerator),
        CoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined), SetCouponScenario(coupon)
    )

    @After
    fun stopServer() {
        server?.stop()
        System.clearProperty(AppServer.DOMAIN_SETTING)
    }

    private fun load(number: String): List<ViewAction> = runBlocking {
        viewModel.loadCoupon(number)
        withTimeout(20_000) {
            // transformWhile emits Dismiss too and then stops, so collection ends on the close
            // action instead of running until the timeout.
            viewModel.eventState.transformWhile { emit(it); it != ViewAction.Dismiss }.toList()
        }.filter { it != ViewAction.ShowWaitDialog }
    }

    @Test
    fun anUnknownNumberGivesTheEmptyCouponErrorThenCloses() {
        server = AppServer.start()
        assertEquals(
            listOf(ViewAction.HideWaitDialog, ViewAction.ShowErrorDialog("The coupon is empty or was not found"), ViewAction.Dismiss),
            load("777")
        )
    }

    @Test
    fun aCouponWithEventsGoneFromTheLineLoadsTheRestAndSaysSo() {
        server = AppServer.start()
        // Index 1 follows HideWaitDialog; afterwards only game 103 is stored and the code 1002 is
        // kept.
        assertEquals(ViewAction.ShowErrorDialog("Some events of the coupon are no longer in the line"), load("1002")[1])
        assertEquals(listOf(103L), coupon.getAll().blockingGet().map { it.gameId })
        assertEquals("1002", coupon.getCouponCode())
    }

    @Test
    fun withoutAServerTheSheetShowsNoConnection() = runBlocking {
        // No AppServer is started here, so the request to this address fails to connect.
        System.setProperty(AppServer.DOMAIN_SETTING, "http://127.0.0.1:9")
        viewModel.loadCoupon("1001")
        // Waits for the first state that carries an error; the true flag is checked as part of the
        // whole UiState.
        val state = withTimeout(20_000) { viewModel.state.first { it.error.isNotEmpty() } }
        assertEquals(LoadCouponViewModel.UiState("No connection", true), state)
    }
}
