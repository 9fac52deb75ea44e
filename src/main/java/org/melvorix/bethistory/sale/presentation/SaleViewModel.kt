/*
 * Drives the screen for selling one bet history coupon: it fetches the sale amounts for the
 * coupon, turns the server response into a SaleDataModel, chooses which action button to enable,
 * and recomputes the sums as the user drags the new bet, payment and auto sale sliders. The view
 * reads three flows: the view state, the seek bar lock state and one-off actions. Construction
 * loads the data and starts watching connectivity. Every slider handler reads and rewrites the
 * shared saleData field, so updateSaleData must have run before the sliders give meaningful sums.
 * Confirming a sale calls the sale scenario on the io dispatcher, then switches to main to report
 * success and leave the screen.
 */
package org.melvorix.bethistory.sale.presentation

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.utils.DateFormatter
import com.melvorix.onexcore.utils.ValueFormatter
import com.melvorix.onexcore.utils.ValueType
import f40.HeaderState
import f40.ProgressState
import f40.SaleUiState
import h20.SaleParams
import hd.ConnectionException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import k30.SaleResponse
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvorix.analytics.domain.scope.history.HistoryAnalytics
import org.melvorix.analytics.domain.scope.history.HistoryEventType
import org.melvorix.bethistory.domain.model.BetHistoryTypeModel
import org.melvorix.bethistory.domain.model.CouponStatusModel
import org.melvorix.bethistory.domain.model.HistoryItemModel
import org.melvorix.bethistory.history.domain.model.exception.AvailableValueNotExistsException
import org.melvorix.bethistory.history.domain.model.exception.IllegalSaleBetSumException
import org.melvorix.bethistory.history.domain.usecases.GetSaleBetSumUseCase
import org.melvorix.bethistory.history.domain.usecases.NotifyItemChangedUseCase
import org.melvorix.bethistory.history.domain.usecases.SaleCouponScenario
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase
import org.melvorix.ui_common.resources.UiText
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.flows.createEventFlow
import org.melvorix.ui_common.utils.internet.ConnectionObserver
import org.melvorix.ui_common.utils.launchCatching
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieSet
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import coroutines.CoroutineDispatchers
import sw2.RemoteConfigModel
import xj.StringRes

/**
 * historyItem, autoSale and balanceId fix the coupon and the mode for the whole life of the view
 * model; nothing reassigns them.
 */
class SaleViewModel(
    getRemoteConfigUseCase: RemoteConfigUseCase,
    private val getSaleBetSumUseCase: GetSaleBetSumUseCase,
    private val saleCouponScenario: SaleCouponScenario,
    private val notifyItemChangedUseCase: NotifyItemChangedUseCase,
    private val connectionObserver: ConnectionObserver,
    private val historyAnalytics: HistoryAnalytics,
    private val lottieConfigurator: LottieConfigurator,
    private val dispatchers: CoroutineDispatchers,
    private val router: AppRouter,
    private val errorHandler: ErrorHandler,
    private val is24HourFormatProvider: () -> Boolean,
    private val historyItem: HistoryItemModel,
    private val autoSale: Boolean,
    private val balanceId: Long
) : BaseViewModel() {

    /**
     * Config is read once at construction, so the rounding and partial sale flags used below never
     * change while the screen is open.
     */
    private val remoteConfig: RemoteConfigModel = getRemoteConfigUseCase()
    private val roundValues = remoteConfig.saleConfig.isRoundValues

    // input data
    private var saleData: SaleDataModel = SaleDataModel.empty()
    /**
     * Position of the sum slider on the 0..100 scale. onNewBetProgress and onPaymentSliderChanged
     * write it, onAutoSaleProgress uses it to split the auto sale sum, and logSaleAccept treats
     * any value below 100 as a changed sum.
     */
    private var sliderProgress: Int = INITIAL_VALUE
    /**
     * Starts true, so a first emission of true from the observer counts as no transition and
     * triggers neither a reload nor a loading change.
     */
    private var isConnected: Boolean = true
    /**
     * Last auto sale progress that gave finite sums; it is kept when onAutoSaleProgress rejects a
     * NaN or infinite result.
     */
    private var autoSaleProgress = 0
    /**
     * maxSum from the last updateSaleData, floored when rounding is on; it is passed to the sale
     * dialog.
     */
    private var saleSum = 0.0
    /**
     * Set only by updateSaleData, so it stays false when loading fails or is skipped for the
     * coupon type.
     */
    private var dataLoaded = false
    /**
     * Non-zero after the new bet or payment slider moves; logSaleAccept uses it to choose the
     * partial sale event.
     */
    private var partialProgress: Int = 0
    private var salePercent = 0
    private var saleRoundedPercent = 0
    /**
     * True when nothing is left for a partial sale, or when partial sale is switched off; it
     * selects the button in updateSaleData and the path in onSaleClicked.
     */
    private var saleAvailable = false
    private var hasAutoSaleSum = false

    // ui states
    private val viewState =
        MutableStateFlow(
            SaleViewState(
                saleUiState = SaleUiState.empty(),
                header = createHeaderState(),
                newBetProgress = 0,
                paymentProgress = 0,
                autoSaleProgress = 0,
                isNewBetEnabled = false,
                isAutoSaleEnabled = false,
                isPaymentEnabled = false,
                isPartialEnabled = false,
                isConnected = false,
                message = "",
                progressState = ProgressState.Hidden,
                partialProgress = 0
            )
        )
    /**
     * Idle lets every bar move; OnlyOneEnabled locks the others while one is being touched.
     */
    private val seekBarState =
        MutableStateFlow<SeekBarState>(SeekBarState.Idle)
    /**
     * Emitted with tryEmit, which does not suspend, so the error and success paths can send events
     * from any context.
     */
    private val actions =
        createEventFlow<SaleAction>()
    fun observeActions(): Flow<SaleAction> = actions.asSharedFlow()
    fun observeViewState(): Flow<SaleViewState> = viewState.asStateFlow()
    fun observeSeekBarState(): Flow<SeekBarState> = seekBarState.asStateFlow()

    init {
        // Runs before the connection observer starts, so the first load does not wait for a
        // connectivity emission.
        loadSaleData()
        observeOnConnectionState()
    }

    /**
     * Reloads only on a switch from offline to online. If data is already there it just hides the
     * loader. The catch hands flow errors to localHandleError, and the collection ends after such
     * an error.
     */
    private fun observeOnConnectionState() {
        connectionObserver
            .connectionState
            .catch { throwable -> localHandleError(throwable) }
            .onEach { connected ->
                viewState.update { it.copy(isConnected = connected) }
                // Example: true, then false, then true with nothing loaded yet; the third emission
                // sees isConnected false and connected true and calls loadSaleData.
                if (!isConnected && connected && !dataLoaded) {
                    loadSaleData()
                } else if (!isConnected && connected && dataLoaded) {
                    setLoading(false)
                }
                // Updated last, because both checks above need the previous value.
                isConnected = connected
            }
            .launchIn(viewModelScope)
    }

    /**
     * Timeouts and unknown hosts become a full-screen error animation in progressState. Any other
     * error goes to errorHandler, and a message is emitted only for ConnectionException or
     * ServerException.
     */
    private fun localHandleError(throwable: Throwable) {
        if (throwable is SocketTimeoutException || throwable is UnknownHostException) {
            val errorState = ProgressState.Error(
                config = lottieConfigurator.getLottieConfig(
                    lottieSet = LottieSet.ERROR,
                    titleTextResId = StringRes.data_retrieval_error
                )
            )
            viewState.update { it.copy(progressState = errorState) }
        } else {
            errorHandler.handleError(throwable) { error, message ->
                if (error is ConnectionException || error is ServerException) {
                    actions.tryEmit(SaleAction.ShowMessage(message))
                }
            }
        }
    }

    /**
     * Used for the first load: network errors keep the screen with the error state, server errors
     * show their message and close it, and any other error closes it with no message.
     */
    private fun handleSaleError(throwable: Throwable) {
        if (throwable is SocketTimeoutException || throwable is UnknownHostException) {
            localHandleError(throwable)
        } else if (throwable is ServerException) {
            errorHandler.handleError(throwable) { _, message ->
                actions.tryEmit(SaleAction.ShowMessage(message))
            }
            router.exit()
        } else {
            router.exit()
        }
    }

    /**
     * An IllegalSaleBetSumException carries a sale response. That response replaces saleData and
     * the message with its max sum, without going through updateSaleData, so buttons and slider
     * sums are not recomputed here.
     */
    private fun handleFullSaleError(throwable: Throwable, defaultMessage: String) {
        setLoading(false)
        if (throwable is IllegalSaleBetSumException) {
            val model = toSaleDataModel(throwable.value)
            saleData = model
            val message =
                ValueFormatter.format(model.maxSum, historyItem.currencySymbol, ValueType.AMOUNT)
            viewState.update { it.copy(message = message) }
        }
        localHandleError(throwable)
    }

    /**
     * The error is shown first. A bet sum rejection then reloads the full model, which also resets
     * the new bet slider, and a missing available value closes the screen.
     */
    private fun handleSaleConfirmError(throwable: Throwable, defaultMessage: String) {
        setLoading(false)
        localHandleError(throwable)
        if (throwable is IllegalSaleBetSumException) {
            updateSaleData(toSaleDataModel(throwable.value))
        } else if (throwable is AvailableValueNotExistsException) {
            router.exit()
        }
    }

    private fun loadSaleData() {
        // TOTO, JACKPOT and non-accepted coupons skip loading entirely, so no loader is shown and
        // dataLoaded stays false.
        if (
            historyItem.betHistoryType != BetHistoryTypeModel.TOTO &&
            historyItem.betHistoryType != BetHistoryTypeModel.JACKPOT &&
            historyItem.status == CouponStatusModel.ACCEPTED
        ) {
            val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handleSaleError(throwable) }
            setLoading(true)
            // setLoading(false) runs only on success; on failure the exception handler sets
            // progressState through the error paths instead.
            viewModelScope.launch(exceptionHandler) {
                val response = getSaleBetSumUseCase.getSaleBetSum(historyItem.betId)
                setLoading(false)
                updateSaleData(toSaleDataModel(response))
            }
        }
    }

    private fun setLoading(show: Boolean) {
        val state = if (show) ProgressState.Shown else ProgressState.Hidden
        viewState.update { it.copy(progressState = state) }
    }

    /**
     * Called while viewState is first built, so it may only use constructor values and never
     * saleData.
     */
    private fun createHeaderState(): HeaderState {
        return HeaderState(
            isAutoSale = autoSale,
            isLive = historyItem.isLive,
            date = DateFormatter.formatDateTime(
                is24HourFormatProvider.invoke(),
                DateFormatter.Time.Timestamp(historyItem.date)
            ),
            type = historyItem.couponTypeName,
            couponNumber = when (historyItem.betHistoryType) {
                BetHistoryTypeModel.TOTO, BetHistoryTypeModel.JACKPOT -> UiText.ByString("")
                // Auto bets fall back to autoBetId when betId is empty.
                BetHistoryTypeModel.AUTO -> UiText.ByRes(
                    StringRes.history_coupon_number_with_dot,
                    historyItem.betId.ifEmpty { historyItem.autoBetId }
                )

                else -> UiText.ByRes(
                    StringRes.history_coupon_number_with_dot, historyItem.betId
                )
            },
            betSum = ValueFormatter.format(
                historyItem.availableBetSum.takeIf { it > .0 } ?: historyItem.betSum,
                historyItem.currencySymbol,
                ValueType.AMOUNT
            ),
            coefficient = historyItem.coefficientString
        )
    }

    /**
     * Central refresh after the server data arrives: it derives the percents, the mode-specific
     * saleData, the enabled button, the message and the UI sums, then resets the new bet slider to
     * 0. Example: partialSum 25 and partialMax 200 give 12.5, which roundToInt turns into 13. A
     * partialMax of zero with partialSum zero gives NaN, on which roundToInt throws.
     */
    private fun updateSaleData(value: SaleDataModel) {
        salePercent =
            (value.partialSum * 100 / value.partialMax).roundToInt()
        saleRoundedPercent =
            (100 * value.partialSum / value.partialMax).roundToInt()
        // In auto sale mode the sellable maximum is replaced by the auto sale minimum before any
        // slider math.
        saleData = if (autoSale) {
            value.copy(maxSum = value.autoSaleMin)
        } else {
            value
        }
        saleAvailable = saleData.availableSum == .0 || !remoteConfig.saleConfig.isPartialSaleEnabled
        hasAutoSaleSum = saleData.autoSaleMax > .0
        var isNewBetEnabled = false
        var isAutoSaleEnabled = false
        var isPaymentEnabled = false
        var isPartialEnabled = false
        // Example: partial sale on, availableSum 50, not auto sale: saleAvailable is false, so the
        // else branch enables payment. With availableSum 0 the first branch enables new bet. With
        // partial sale off, the else branch is reached only in auto sale mode with no auto sale
        // sum.
        when {
            saleAvailable && !autoSale -> {
                isNewBetEnabled = true
            }
            saleAvailable && hasAutoSaleSum && autoSale -> {
                isAutoSaleEnabled = true
            }
            !saleAvailable && hasAutoSaleSum && autoSale -> {
                isPartialEnabled = true
            }
            else -> {
                if (remoteConfig.saleConfig.isPartialSaleEnabled) {
                    isPaymentEnabled = true
                } else {
                    isNewBetEnabled = true
                }
            }
        }
        // The message and saleSum come from the unmodified response model, so in auto sale mode
        // they show the server maxSum, not the autoSaleMin placed into saleData.
        val safeValue = if (!roundValues) value else roundSaleData(value)
        val message =
            ValueFormatter.format(safeValue.maxSum, historyItem.currencySymbol, ValueType.AMOUNT)
        saleSum = safeValue.maxSum
        val safeSaleData = if (!roundValues) saleData else roundSaleData(saleData)
        val saleUiState = toSaleUiState(safeSaleData)
        viewState.update {
            it.copy(
                saleUiState = saleUiState,
                isNewBetEnabled = isNewBetEnabled,
                isAutoSaleEnabled = isAutoSaleEnabled,
                isPartialEnabled = isPartialEnabled,
                isPaymentEnabled = isPaymentEnabled,
                message = message,
            )
        }
        dataLoaded = true
        // Overwrites saleData again through onNewBetProgress, so sellSum and remainingSum start
        // from the slider's zero position.
        onNewBetSliderChanged(0)
    }

    /**
     * Floors every amount for display only. Callers keep the unrounded saleData, except saleSum.
     * floor also moves negatives down, for example -1.5 becomes -2.
     */
    private fun roundSaleData(saleData: SaleDataModel): SaleDataModel {
        return saleData.copy(
            coefficient = floor(saleData.coefficient),
            availableSum = floor(saleData.availableSum),
            maxSum = floor(saleData.maxSum),
            sellMin = floor(saleData.sellMin),
            sellSum = floor(saleData.sellSum),
            autoSaleMin = floor(saleData.autoSaleMin),
            autoSaleMax = floor(saleData.autoSaleMax),
            autoSaleSum = floor(saleData.autoSaleSum),
            partialSum = floor(saleData.partialSum),
            partialMin = floor(saleData.partialMin),
            partialMax = floor(saleData.partialMax),
            remainingSum = floor(saleData.remainingSum)
        )
    }

    /**
     * paymentSum shows remainingSum, saleSum shows sellSum and newBetMax shows maxSum, each
     * formatted as an amount in the coupon currency.
     */
    private fun toSaleUiState(model: SaleDataModel): SaleUiState {
        val type = ValueType.AMOUNT
        val currencySymbol = historyItem.currencySymbol
        return SaleUiState(
            isAutoSaleVisible = autoSale && model.autoSaleMax > 0,
            autoSaleSum = ValueFormatter.format(model.autoSaleSum, currencySymbol, type),
            autoSaleMin = ValueFormatter.format(model.autoSaleMin, currencySymbol, type),
            autoSaleMax = ValueFormatter.format(model.autoSaleMax, currencySymbol, type),
            paymentSum = ValueFormatter.format(model.remainingSum, currencySymbol, type),
            partialMin = ValueFormatter.format(model.partialMin, currencySymbol, type),
            partialMax = ValueFormatter.format(model.partialMax, currencySymbol, type),
            saleSum = ValueFormatter.format(model.sellSum, currencySymbol, type),
            saleMin = ValueFormatter.format(model.sellMin, currencySymbol, type),
            newBetMax = ValueFormatter.format(model.maxSum, currencySymbol, type)
        )
    }

    /**
     * The direct sale item path is used only when the whole sum can be sold in plain mode. Every
     * other case opens the dialog with the current slider-derived model.
     */
    fun onSaleClicked() {
        if (saleAvailable && !autoSale) {
            actions.tryEmit(SaleAction.ShowSaleItem(historyItem, saleData.maxSum))
        } else {
            actions.tryEmit(SaleAction.ShowSaleDialog(historyItem, saleData, autoSale, saleSum))
        }
    }

    /**
     * Uses the model handed back by the dialog, not the saleData field. autoSaleSum -1.0 is sent
     * when not in auto sale mode. Analytics are logged before loading starts.
     */
    fun onSaleConfirmed(saleData: SaleDataModel) {
        logSaleAccept(autoSale)
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            handleSaleConfirmError(throwable, throwable.message.orEmpty())
        }
        setLoading(true)
        viewModelScope.launch(exceptionHandler + dispatchers.io()) {
            saleCoupon(
                betId = historyItem.betId,
                remainingSum = saleData.remainingSum,
                sellSum = saleData.sellSum,
                autoSaleSum = if (autoSale) saleData.autoSaleSum else -1.0,
                balanceId
            )
            // Success handling emits actions and navigates, so it is moved back to the main
            // dispatcher.
            withContext(dispatchers.main()) { onSuccessSale() }
        }
    }

    /**
     * Sells the whole current maxSum with zero remaining and zero auto sale sums. Errors go to
     * handleFullSaleError.
     */
    fun onFullSaleConfirmed(betId: String) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            handleFullSaleError(throwable, throwable.message.orEmpty())
        }
        setLoading(true)
        viewModelScope.launch(exceptionHandler + dispatchers.io()) {
            saleCoupon(betId, 0.0, saleData.maxSum, 0.0, balanceId)
            withContext(dispatchers.main()) { onSuccessSale() }
        }
    }

    private suspend fun saleCoupon(
        betId: String, remainingSum: Double, sellSum: Double, autoSaleSum: Double, balanceId: Long
    ) {
        saleCouponScenario(betId, remainingSum, sellSum, autoSaleSum, balanceId)
        // Success handling waits one second after the scenario returns.
        delay(1000)
    }

    /**
     * partialProgress above 0 means a partial value was chosen; in auto sale mode,
     * autoSaleProgress above 0 and sliderProgress below 100 mark changed values.
     */
    fun logSaleAccept(autoSale: Boolean) {
        val eventType = if (!autoSale) {
            HistoryEventType.BET_HISTORY_SALE_ACCEPT_BUTTON
        } else {
            HistoryEventType.BET_HISTORY_AUTOSALE_ACCEPT_BUTTON
        }
        historyAnalytics.logEvent(eventType)

        if (!autoSale) {
            val partialEventType = if (partialProgress > 0) {
                HistoryEventType.BET_SALE_PARTIAL_SALE_CHANGED_VALUE
            } else {
                HistoryEventType.BET_SALE_PARTIAL_SALE_NOT_CHANGED_VALUE
            }
            historyAnalytics.logEvent(partialEventType)
        } else {
            val autoSaleEventType = if (autoSaleProgress > 0) {
                HistoryEventType.BET_SALE_AUTOSALE_VALUE_TRUE
            } else {
                HistoryEventType.BET_SALE_AUTOSALE_VALUE_FALSE
            }
            historyAnalytics.logEvent(autoSaleEventType)

            val newSumEventType = if (sliderProgress < 100) {
                HistoryEventType.BET_SALE_NEW_SUM_VALUE_TRUE
            } else {
                HistoryEventType.BET_SALE_NEW_SUM_VALUE_FALSE
            }
            historyAnalytics.logEvent(newSumEventType)
        }
    }

    fun onSeekBarStartTouch(type: SeekBarType) {
        seekBarState.value = SeekBarState.OnlyOneEnabled(type)
    }

    /**
     * Unlocks the bars 200 ms after release; errors in this delay are ignored.
     */
    fun onSeekBarStopTouch() {
        viewModelScope.launchCatching(
            onError = { }
        ) {
            delay(200)
            seekBarState.value = SeekBarState.Idle
        }
    }

    /**
     * Any other SeekBarType value is ignored.
     */
    fun onSeekBarChanged(type: SeekBarType, progress: Int) {
        Log.v("SeekBar", "onValueChanged: progress = $progress")
        when (type) {
            SeekBarType.NEW_BET -> onNewBetSliderChanged(progress)
            SeekBarType.AUTO_SALE -> onAutoSaleProgress(progress)
            SeekBarType.PAYMENT -> onPaymentSliderChanged(progress)
            else -> Unit
        }
    }

    /**
     * Example: partialMax 200 and progress 10 give 20, which is below partialSum 25, so 0 is used
     * as the remaining sum and onNewBetProgress sets the slider to 100. Progress 50 gives 100,
     * which is kept, and sets the slider to 50.
     */
    private fun onNewBetSliderChanged(progress: Int) {
        partialProgress = progress
        val newValue = ValueFormatter.roundDigits(saleData.partialMax / 100 * progress)
        onNewBetProgress(progress, saleData, if (newValue < saleData.partialSum) .0 else newValue)
    }

    /**
     * Forces full progress when the amount for the opposite position falls below partialSum.
     * Example: partialMax 200, partialSum 25, progress 95 gives 2 × 5 = 10 < 25, so 100 is used.
     * sliderProgress still stores the raw 95.
     */
    private fun onPaymentSliderChanged(progress: Int) {
        val safeProgress =
            if (ValueFormatter.roundDigits(saleData.partialMax / 100 * (100 - progress)) < saleData.partialSum) 100 else progress
        sliderProgress = progress
        onPaymentProgress(safeProgress, saleData, progress)
    }

    private fun onNewBetProgress(progress: Int, saleData: SaleDataModel, value: Double) {
        // A zero remaining sum pins the slider to 100, otherwise the position is mirrored.
        sliderProgress = if (value == .0) 100 else 100 - progress
        // Linear between sellMin at 0 and maxSum at 100. Example: maxSum 300, sellMin 100,
        // sliderProgress 50 gives 200 / 100 × 50 + 100 = 200.
        val newBetSumRaw =
            (saleData.maxSum - saleData.sellMin) / INITIAL_VALUE * sliderProgress + saleData.sellMin
        val newBetSum = ValueFormatter.roundValue(newBetSumRaw)
        val value = saleData.copy(sellSum = newBetSum, remainingSum = value)
        this.saleData = value
        val safeSaleData = if (!roundValues) value else roundSaleData(value)
        val saleUiState = toSaleUiState(safeSaleData)
        viewState.update { it.copy(saleUiState = saleUiState, newBetProgress = progress) }
        // The state was just set to progress, so this animates from the touched position to the
        // mirrored sliderProgress.
        moveSeekBarValue(viewState.value.newBetProgress, sliderProgress, SeekBarType.NEW_BET)
    }

    /**
     * value picks sellSum on the sellMin to maxSum line, and its complement picks the remaining
     * sum on the partialMin to partialMax line. Example: maxSum 300, sellMin 100, value 100 gives
     * sellSum 300, partialProgress 0 and remainingSum 0.
     */
    private fun onPaymentProgress(value: Int, data: SaleDataModel, progress: Int) {
        val newValue =
            ValueFormatter.roundDigits((data.maxSum - data.sellMin) / INITIAL_VALUE * value + data.sellMin)
        partialProgress = INITIAL_VALUE + -value
        val partial = ValueFormatter.roundDigits(
            (data.partialMax - data.partialMin) / INITIAL_VALUE * partialProgress
        )
        val value = data.copy(sellSum = ValueFormatter.roundDigits(newValue), remainingSum = partial)
        saleData = value
        val safeSaleData = if (!roundValues) value else roundSaleData(value)
        val saleUiState = toSaleUiState(safeSaleData)
        viewState.update {
            it.copy(
                saleUiState = saleUiState,
                paymentProgress = sliderProgress,
                partialProgress = progress
            )
        }
        moveSeekBarValue(viewState.value.paymentProgress, partialProgress, SeekBarType.PAYMENT)
    }

    /**
     * Example: autoSaleMin 100, autoSaleMax 300 and progress 50 give 200. With partialSum 1 and
     * coefficient 2 the fixed part is 100, the rest is 100, and a sliderProgress of 100 makes the
     * sell sum 200. A coefficient of 0 yields a non-finite value, and then only the progress is
     * updated.
     */
    private fun onAutoSaleProgress(progress: Int) {
        val autoSaleSum =
            saleData.autoSaleMin + (saleData.autoSaleMax - saleData.autoSaleMin) / INITIAL_VALUE * progress
        val partialFactivientSum = saleData.partialSum * autoSaleSum / saleData.coefficient
        val notSellSum = autoSaleSum - partialFactivientSum
        val remainingSum = partialFactivientSum + (notSellSum / INITIAL_VALUE) * sliderProgress
        if (listOf(autoSaleSum, partialFactivientSum, remainingSum).any { it.isNaN() || it.isInfinite() }) {
            viewState.update { it.copy(autoSaleProgress = autoSaleProgress, partialProgress = progress) }
            return
        }
        autoSaleProgress = progress
        // Arguments read the old saleData, so availableSum subtracts the previous sellMin before
        // sellMin is replaced.
        val value = saleData.copy(
            availableSum = ValueFormatter.roundDigits(autoSaleSum - saleData.sellMin),
            maxSum = ValueFormatter.roundDigits(autoSaleSum),
            sellMin = ValueFormatter.roundDigits(partialFactivientSum),
            sellSum = ValueFormatter.roundDigits(remainingSum),
            autoSaleSum = ValueFormatter.roundDigits(autoSaleSum),
        )
        saleData = value
        val safeSaleData = if (!roundValues) value else roundSaleData(value)
        val saleUiState = toSaleUiState(safeSaleData)
        viewState.update { it.copy(saleUiState = saleUiState, autoSaleProgress = progress) }
    }

    /**
     * sellSum and partialMax both start at coefficient × (1 − sellMin / maxSum). Example:
     * coefficient 3, sellMin 100, maxSum 400 give 3 − 0.75 = 2.25. The remaining sum starts at
     * sellMin and the auto sale sum at its minimum.
     */
    private fun toSaleDataModel(response: SaleResponse) = SaleDataModel(
        coefficient = response.coefficient,
        availableSum = response.availableSum,
        maxSum = response.maxSum,
        sellMin = response.sellMin,
        sellSum = response.coefficient - response.sellMin * response.coefficient / response.maxSum,
        autoSaleMin = response.autoSaleMin,
        autoSaleMax = response.autoSaleMax,
        autoSaleSum = response.autoSaleMin,
        partialSum = response.partialSum,
        partialMin = .0,
        partialMax = response.coefficient - response.sellMin * response.coefficient / response.maxSum,
        remainingSum = response.sellMin,
    )

    fun goBack() {
        router.exit()
    }

    /**
     * Steps of about a tenth of the distance, each waiting animationSteps milliseconds. Example:
     * 20 to 80 gives direction 60, 6 steps, offset 10 and 6 ms waits. A distance under 5 rounds to
     * zero steps and returns, and when the target is below the start the range is empty, so
     * nothing is emitted.
     */
    private fun moveSeekBarValue(currentProgress: Int, targetProgress: Int, type: SeekBarType) {
        val direction = targetProgress - currentProgress
        val animationSteps = (direction * 0.1F).roundToInt()
        if (animationSteps == 0) return
        val animationOffset = direction / animationSteps
        var step = currentProgress
        viewModelScope.launch {
            while (step in currentProgress..targetProgress) {
                step += animationOffset
                viewState.update {
                    when (type) {
                        SeekBarType.PAYMENT -> it.copy(paymentProgress = step)
                        SeekBarType.NEW_BET -> it.copy(newBetProgress = step)
                        SeekBarType.AUTO_SALE -> it.copy(autoSaleProgress = step)
                        else -> it
                    }
                }
                delay(animationSteps.toLong())
            }
        }
    }

    private fun onSuccessSale() {
        // The notify call is launched, not awaited, so the message and exit below do not wait for
        // it.
        viewModelScope.launch {
            notifyItemChangedUseCase(
                SaleParams(
                    false,
                    historyItem,
                    balanceId,
                    historyItem.currencySymbol
                )
            )
        }
        val message =
            if (autoSale) StringRes.coupon_success_auto_sell else StringRes.coupon_success_sell
        actions.tryEmit(SaleAction.ShowMessageRes(message))
        router.exit()
    }

// region states

    sealed interface SaleAction {
        class ShowMessage(val message: String) : SaleAction
        class ShowMessageRes(val messageRes: Int) : SaleAction
        class ShowSaleItem(val item: HistoryItemModel, val saleSum: Double) : SaleAction
        class ShowSaleDialog(
            val item: HistoryItemModel,
            val data: SaleDataModel,
            val autoSale: Boolean,
            val saleSum: Double
        ) : SaleAction
    }

    sealed interface SeekBarState {
        object Idle : SeekBarState
        data class OnlyOneEnabled(val enabledBarType: SeekBarType) : SeekBarState
    }

// endregion

    companion object {
        /**
         * Full scale of every slider, and the starting sliderProgress.
         */
        private const val INITIAL_VALUE = 100
    }
}
