/*
 * Loads the MAKE_BET balance once at creation and exposes it as formatted text, gives the dialog
 * the stored sum, and checks and saves a typed sum through BetSumRouter. Results reach the dialog
 * in two ways: the balance as a state flow, and one-shot outcomes as Action values through a
 * buffered channel.
 */
package org.melvorix.swipex.impl.presentation.dialogs.change_bet_sum

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import betsum.BetSumRouter
import com.melvorix.onexcore.utils.ValueFormatter
import com.melvorix.onexcore.utils.ValueType
import com.melvorix.onexuser.domain.balance.BalanceInteractor
import com.melvorix.onexuser.domain.balance.ScreenBalanceInteractor
import com.melvorix.onexuser.domain.balance.model.BalanceType
import com.melvorix.onexuser.domain.profile.ProfileInteractor
import coroutines.CoroutineDispatchers
import dispatchers.DispatcherProvider
import errors.ErrorHandlerProvider
import games.GamesRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import org.melvorix.analytics.domain.scope.SwipexAnalytics
import org.melvorix.onexlocalization.GetLanguageUseCase
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.launchSafe
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import preferences.PrivatePreferencesWrapper
import preferences.SessionParams

/**
 * The SwipeX bet-sum dialog: shows the sum and the balance it is taken from, and saves a new sum
 * above zero for the SwipeX screen.
 */
class SwipexChangeBetValueViewModel(
    private val balanceInteractor: BalanceInteractor,
    dispatcherProvider: DispatcherProvider,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val errorHandler: ErrorHandler,
    private val betSumRouter: BetSumRouter,
    profileInteractor: ProfileInteractor,
    appRouter: AppRouter,
    savedStateHandle: SavedStateHandle,
    privatePreferencesWrapper: PrivatePreferencesWrapper,
    getLanguageUseCase: GetLanguageUseCase,
    sessionParams: SessionParams,
    screenBalanceInteractor: ScreenBalanceInteractor,
    gamesRepository: GamesRepository,
    private val swipexAnalytics: SwipexAnalytics,
    screenName: String,
    errorHandlerProvider: ErrorHandlerProvider,
) : BaseViewModel() {

    sealed class Action {
        data object Close : Action()
        data object InvalidSum : Action()
    }

    /**
     * Starts empty and stays empty if loading fails, which the dialog shows as a blank line.
     */
    private val balance = MutableStateFlow("")

    /**
     * BUFFERED, so trySend in onSaveClicked does not suspend, and actions sent before the dialog
     * collects wait in the buffer.
     */
    private val actions = Channel<Action>(Channel.BUFFERED)

    init {
        // Failures go to errorHandler and leave balance unchanged.
        viewModelScope.launchSafe(onError = errorHandler::handleError) {
            // The balance is read on the io dispatcher; the assignment below runs back on the
            // launching context.
            val balance = withContext(coroutineDispatchers.io) { balanceInteractor.getBalanceByType(BalanceType.MAKE_BET) }
            // The local balance shadows the field, hence the qualified this.
            this@SwipexChangeBetValueViewModel.balance.value =
                ValueFormatter.formatString(balance.money, balance.currencySymbol, ValueType.AMOUNT)
        }
    }

    /** The sum now, as the field shows it. */
    fun getBetSum(): String = ValueFormatter.format(betSumRouter.getBetSum(), ValueType.AMOUNT)

    /** The balance the sum is taken from; empty until loaded (and for a guest). */
    fun getBalance(): Flow<String> = balance

    /**
     * receiveAsFlow hands each action to one collector only, so a Close is not replayed to a
     * recreated view.
     */
    fun getActions(): Flow<Action> = actions.receiveAsFlow()

    fun onSaveClicked(text: String) {
        // A comma becomes a dot so that a decimal comma parses: "12,5" gives 12.5, and "abc" gives
        // null.
        val sum = text.replace(',', '.').toDoubleOrNull()
        // Null and non-positive sums are rejected: "0" and "-5" both send InvalidSum, and nothing
        // is saved.
        if (sum == null || sum <= 0.0) {
            actions.trySend(Action.InvalidSum)
            return
        }
        // Saved before Close is sent, so the router already holds the new sum when the dialog
        // dismisses.
        betSumRouter.setBetSum(sum)
        swipexAnalytics.logChangeBetCall(sum)
        actions.trySend(Action.Close)
    }
}
