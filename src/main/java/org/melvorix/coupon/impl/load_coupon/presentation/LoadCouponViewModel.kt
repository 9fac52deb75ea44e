/*
 * Loads a coupon by its number on the IO dispatcher, passes the loaded events and settings to the
 * coupon scenario, and then closes the screen. A delayed job shows a wait dialog only if loading
 * takes longer than 200 ms. Both the success path and the failure path cancel that job and send a
 * hide action. One-time dialogs and the dismiss go through eventFlow, while stateFlow holds the
 * inline error text and whether loading is allowed. Any exception from the load goes to
 * handleLoadCouponError, which turns network failures into a no-connection message stored in the
 * state.
 */
package org.melvorix.coupon.impl.load_coupon.presentation

import androidx.lifecycle.viewModelScope
import com.melvorix.onexcore.utils.ext.cancelJob
import usecases.LoadCouponUseCase
import models.Coupon
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import resources.ResourceManager
import scenarios.SetCouponScenario
import mappers.CouponEventMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.flows.OneExecuteActionFlow
import org.melvorix.ui_common.utils.launchCatching
import org.melvorix.ui_common.utils.launchWithDelay
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import coroutines.CoroutineDispatchers
import strings.StringRes

class LoadCouponViewModel(
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val loadCouponUseCase: LoadCouponUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val setCouponScenario: SetCouponScenario
) : BaseViewModel() {

    sealed interface ViewAction {
        data class ShowErrorDialog(val errorMessage: String) : ViewAction
        data object ShowWaitDialog : ViewAction
        data object HideWaitDialog : ViewAction
        data object Dismiss : ViewAction
    }

    /**
     * The state starts with no error and loading disabled, until updateCouponState or a finished
     * load sets it.
     */
    private val stateFlow = MutableStateFlow(UiState("", false))
    /**
     * Room for the three actions that one load sends at most after the wait dialog (hide, error,
     * dismiss), so an error is not dropped for the dismiss that follows it before the screen has
     * collected it. Past that, DROP_OLDEST: a newer action replaces the oldest, so send never
     * suspends.
     */
    private val eventFlow = OneExecuteActionFlow<ViewAction>(3, BufferOverflow.DROP_OLDEST)
    val state: Flow<UiState>
        get() = stateFlow
    val eventState: Flow<ViewAction>
        get() = eventFlow

    /**
     * Holds the pending wait-dialog timer, so the load, its failure and onCleared can cancel it
     * before it fires.
     */
    private var loadCouponJob: Job? = null

    /**
     * A coupon flagged as an error, or one with no events, still reaches setCouponScenario and
     * Dismiss. The error dialog is only queued before them. Only a thrown exception skips the
     * scenario and the dismiss.
     */
    fun loadCoupon(number: String) {
        viewModelScope.launchCatching(
            { throwable ->
                loadCouponJob?.cancelJob()
                // The timer is cancelled before this line, so a late ShowWaitDialog cannot arrive
                // after the hide. The hide is sent even if the dialog was never shown.
                eventFlow.send(ViewAction.HideWaitDialog)
                handleLoadCouponError(number, throwable)
            },
            dispatcher = coroutineDispatchers.io(),
            block = {
                showLoaderWithDelay()
                val loadingCoupon = loadCouponUseCase(number)
                loadCouponJob?.cancelJob()
                eventFlow.send(ViewAction.HideWaitDialog)

                if (loadingCoupon.isCouponError)
                    emitErrorMessage(StringRes.coupon_load_changes)
                else if (loadingCoupon.events.isEmpty())
                    emitErrorMessage(StringRes.coupon_load_empty)

                stateFlow.value = UiState("", number.isNotBlank())

                addLoadedEventsToCoupon(loadingCoupon, number)
            }
        )
    }

    // The wait dialog is shown only if loading lasts longer than the delay
    private fun showLoaderWithDelay() {
        // Cancelling the previous timer means a second loadCoupon call restarts the 200 ms wait
        // instead of leaving two timers running.
        loadCouponJob?.cancelJob()
        loadCouponJob = viewModelScope.launchWithDelay(
            200L,
            TimeUnit.MILLISECONDS,
            coroutineDispatchers.io(),
            Throwable::printStackTrace,
            { eventFlow.send(ViewAction.ShowWaitDialog) }
        )
    }

    private suspend fun addLoadedEventsToCoupon(loadingCoupon: Coupon, coupon: String) {
        setCouponScenario(
            events = loadingCoupon.events.map { CouponEventMapper.map(it) },
            betSystems = loadingCoupon.betSystems,
            autoBetEnabled = loadingCoupon.autoBetEnabled,
            autoBetSystemId = loadingCoupon.autoBetSystemId,
            chanceCoupons = loadingCoupon.chanceCoupons,
            chanceCouponsIds = loadingCoupon.chanceCouponsIds,
            chanceCouponType = loadingCoupon.chanceCouponType,
            blockEventSelection = loadingCoupon.blockEventSelection,
            couponCode = coupon
        )
        // Dismiss is sent only after the scenario returns. If the scenario throws, the catch
        // handler in loadCoupon reports the error instead.
        eventFlow.send(ViewAction.Dismiss)
    }

    /**
     * loadAvailable still follows whether the number is blank, so after a failure the user can
     * retry with the same input.
     */
    private fun handleLoadCouponError(coupon: String, throwable: Throwable) {
        viewModelScope.launchCatching(
            Throwable::printStackTrace,
            block = {
                errorHandler.handleError(throwable) { _, errorMessage ->
                    val message = when (throwable) {
                        is SocketTimeoutException,
                        is SocketException,
                        is UnknownHostException -> {
                            // For example, a SocketTimeoutException shows the no-connection title
                            // instead of the message that errorHandler supplies.
                            resourceManager.getString(StringRes.no_connection_title)
                        }
                        else -> errorMessage
                    }
                    stateFlow.value = UiState(
                        error = message,
                        loadAvailable = coupon.isNotBlank()
                    )
                }
            }
        )
    }

    /**
     * Clears any shown error each time the input changes. A blank or whitespace-only number
     * disables loading.
     */
    fun updateCouponState(coupon: String) {
        stateFlow.value = UiState("", coupon.isNotBlank())
    }

    private suspend fun emitErrorMessage(message: Int) {
        eventFlow.send(ViewAction.ShowErrorDialog(resourceManager.getString(message)))
    }

    /**
     * Cancels a wait-dialog timer that is still pending when the view model is cleared.
     */
    override fun onCleared() {
        loadCouponJob?.cancelJob()
        super.onCleared()
    }

    data class UiState(
        val error: String,
        val loadAvailable: Boolean
    )

    companion object
}
