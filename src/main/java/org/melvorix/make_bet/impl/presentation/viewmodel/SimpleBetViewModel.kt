/*
 * Runs the simple-bet page. On creation it loads the balances on the IO dispatcher. The sum lives
 * in a private field that typing and the step buttons change, and after each change the whole
 * StepInputState is rebuilt from sum and balance. Screen state sits in StateFlows, while
 * navigation, errors and bet results go through buffered channels, each event reaching one
 * collector.
 */
package org.melvorix.make_bet.impl.presentation.viewmodel

import action.BetError
import action.BetResultAction
import action.NavigationAction
import androidx.lifecycle.viewModelScope
import app.betting.coupon.BetRefusedException
import app.betting.coupon.CouponInteractor
import com.melvorix.onexcore.utils.ValueFormatter
import com.melvorix.onexcore.utils.ValueType
import com.melvorix.onexuser.domain.balance.usecase.BalanceResponse
import com.melvorix.onexuser.domain.balance.usecase.UpdateUserBalancesUseCase
import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog
import com.melvorix.settings.impl.presentation.PaymentScreen
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.melvorix.betting.core.zip.model.bet.BetInfo
import org.melvorix.coupon.impl.coupon.presentation.BetHistoryScreen
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.utils.launchCatching
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import org.welvavan.app.R
import resources.ResourceManager
import state.BalanceState
import state.LimitModel
import state.LoadingState
import state.SpannableModel
import state.StepInputState
import java.util.Locale

/**
 * The simple-bet page: the sum is typed or stepped by [STEP] from the minimum bet, and the bet is
 * made on the coupon from the user's first balance. The server decides whether the balance holds
 * the sum; its refusal comes back as the matching error.
 */
class SimpleBetViewModel(
    private val betInfo: BetInfo,
    private val couponInteractor: CouponInteractor,
    private val updateUserBalancesUseCase: UpdateUserBalancesUseCase,
    private val resourceManager: ResourceManager,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val router: AppRouter,
) : BaseViewModel() {

    private val balanceState = MutableStateFlow<BalanceState>(BalanceState.Loading)
    private val stepInputState = MutableStateFlow<StepInputState>(StepInputState.Loading)
    private val loadingState = MutableStateFlow<LoadingState>(LoadingState.Hide)
    private val navigationActions = Channel<NavigationAction>(Channel.BUFFERED)
    private val errorActions = Channel<BetError>(Channel.BUFFERED)
    private val betResultActions = Channel<BetResultAction>(Channel.BUFFERED)

    /**
     * Null until loadBalance() succeeds, and stays null when the user has no balances; while it is
     * null, makeBet() does nothing and the action button is disabled.
     */
    private var balance: BalanceResponse? = null
    /**
     * Starts at the minimum bet, so the first input shows "1.00".
     */
    private var sum: Double = MIN_BET

    init {
        loadBalance()
    }

    fun balanceState(): Flow<BalanceState> = balanceState

    fun stepInputState(): Flow<StepInputState> = stepInputState

    fun loadingState(): Flow<LoadingState> = loadingState

    fun navigationActions(): Flow<NavigationAction> = navigationActions.receiveAsFlow()

    fun errorActions(): Flow<BetError> = errorActions.receiveAsFlow()

    fun betResultActions(): Flow<BetResultAction> = betResultActions.receiveAsFlow()

    private fun loadBalance() {
        viewModelScope.launchCatching(
            { throwable ->
                balanceState.value = BalanceState.Hidden
                // The balance row is hidden and the failure goes out as a plain message error; an
                // exception without a message gives an empty text.
                errorActions.send(BetError.Message(throwable.message.orEmpty()))
            },
            dispatcher = coroutineDispatchers.io(),
        ) {
            updateUserBalancesUseCase()
            val balances = updateUserBalancesUseCase.balances
            // Only the first balance is used for betting; the full list is shared with the
            // change-balance dialog through its static field.
            balance = balances.firstOrNull()
            ChangeBalanceDialog.userBalances = balances
            // The change button is offered only when there is more than one balance; with no
            // balance the row is hidden.
            balanceState.value = balance?.let { BalanceState.Visible(format(it.money), isChangeBalance = balances.size > 1) } ?: BalanceState.Hidden
            // Rebuilt here because actionsEnabled depends on the balance having loaded.
            updateInput(isTextEdited = false)
        }
    }

    /**
     * Before a balance loads the currency is empty, so amounts are formatted without one.
     */
    private fun format(value: Double) = ValueFormatter.formatString(value, balance?.currency.orEmpty(), ValueType.AMOUNT)

    private fun updateInput(isTextEdited: Boolean) {
        // With MIN_BET and STEP both 1.0, a sum of 2.0 gives the text "2.00" and enables step down
        // (2 - 1 >= 1); a sum of 1.0 disables it. The action is enabled once a balance exists.
        stepInputState.value = StepInputState.Data(
            text = String.format(Locale.US, "%.2f", sum),
            isTextEdited = isTextEdited,
            spannableModel = SpannableModel(resourceManager.getString(R.string.min_bet_hint) + " " + format(MIN_BET)),
            isVipBet = false,
            showStepButtons = true,
            actionsEnabled = balance != null && sum >= MIN_BET,
            stepUpEnabled = true,
            stepDownEnabled = sum - STEP >= MIN_BET,
            editFieldEnabled = true,
            maxValue = LimitModel(isLimited = false, limit = 0.0),
        )
    }

    fun textChangeListener(text: String) {
        // Text that is not a number, an empty field included, becomes 0.0, which is below the
        // minimum and disables the action.
        sum = text.toDoubleOrNull() ?: 0.0
        updateInput(isTextEdited = true)
    }

    fun stepUpListener() {
        sum += STEP
        updateInput(isTextEdited = false)
    }

    fun stepDownListener() {
        // Never goes below the minimum: 1.5 steps down to 1.0, not 0.5.
        sum = maxOf(MIN_BET, sum - STEP)
        updateInput(isTextEdited = false)
    }

    fun onActionClick() = makeBet(approvedBet = false)

    /** The user confirmed a bet that exists already: it is made again, approved. */
    fun onBetExistsDialogResult() = makeBet(approvedBet = true)

    private fun makeBet(approvedBet: Boolean) {
        // The local val snapshots the balance used for this request; the property is reassigned
        // only on success.
        val balance = balance ?: return
        loadingState.value = LoadingState.Show
        viewModelScope.launchCatching(
            { throwable ->
                loadingState.value = LoadingState.Hide
                val message = throwable.message.orEmpty()
                errorActions.send(
                    when ((throwable as? BetRefusedException)?.code) {
                        INSUFFICIENT_FUNDS -> BetError.InsufficientFunds(message)
                        BET_EXISTS -> BetError.BetExists(message)
                        else -> BetError.Message(message)
                    }
                )
            },
            dispatcher = coroutineDispatchers.io(),
        ) {
            // blockingGet() runs on the IO dispatcher passed above, with the current sum and
            // coupon code; approvedBet is true only after the user confirms a bet that exists
            // already.
            val result = couponInteractor.makeSimpleBet(balance.id, sum, false, approvedBet, couponInteractor.getCouponCode()).blockingGet()
            loadingState.value = LoadingState.Hide
            // Keeps the account id and currency, and takes the new amount from the result.
            this@SimpleBetViewModel.balance = balance.let { BalanceResponse(it.id, result.balance, it.currency) }
            // isChangeBalance is carried over from the current state, or is false when the balance
            // was not visible.
            balanceState.value = BalanceState.Visible(format(result.balance), (balanceState.value as? BalanceState.Visible)?.isChangeBalance ?: false)
            betResultActions.send(
                BetResultAction.Success(result.betId, betInfo.betName, String.format(Locale.US, "%.2f", result.coef), result.sum, 0.0, balance.currency)
            )
        }
    }

    fun balanceChangeClickListener() = changeBalanceListener()

    fun changeBalanceListener() {
        // Clicks do nothing unless more than one balance exists; trySend does not suspend.
        if ((balanceState.value as? BalanceState.Visible)?.isChangeBalance == true) navigationActions.trySend(NavigationAction.OpenChangeBalance)
    }

    /** Refilling the balance is a screen that this program does not hold: the router gets it by name. */
    fun balanceAddDepositClickListener() = router.navigateTo(PaymentScreen(deposit = true))

    fun refillAccountListener() = balanceAddDepositClickListener()

    fun insufficientFundsDialogListener() = balanceAddDepositClickListener()

    /** The bet history is a screen that this program does not hold: the router gets it by name. */
    fun onHistoryClick(id: String) = router.navigateTo(BetHistoryScreen(id))

    private companion object {
        const val MIN_BET = 1.0
        const val STEP = 1.0
        const val INSUFFICIENT_FUNDS = "InsufficientFunds"
        const val BET_EXISTS = "BetExists"
    }
}
