/*
 * Drives the SwipeX screen from three coroutines started at creation: one follows the bet sum and
 * balance into betSettings, one refreshes the balance, and one waits for the onboarding, loads the
 * sport list and then the cards. Cards live in cards, with topIndex marking the top one; passes
 * and accepted bets advance topIndex, while refused or failed bets leave it unchanged and ask the
 * screen to rewind. State the screen renders goes through StateFlows, and one-shot commands
 * through a buffered Action channel. The chosen sports are persisted, and each card load reads
 * them back.
 */
package org.melvorix.swipex.impl.presentation.swipex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.melvorix.settings.impl.presentation.PaymentScreen
import com.melvorix.onexcore.utils.ValueFormatter
import com.melvorix.onexcore.utils.ValueType
import com.melvorix.onexuser.domain.balance.Balance
import com.melvorix.onexuser.domain.balance.usecase.GetBalanceByIdStreamUseCase
import com.melvorix.onexuser.domain.balance.usecase.GetLanguageUseCase
import coroutines.CoroutineDispatchers
import dispatchers.DispatcherProvider
import errors.ErrorHandlerProvider
import images.ImageLoader
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mb4.SportChipUiModel
import mb4.SwipexCardUiModel
import ob4.BetSettings
import onboarding.OnboardingConfig
import org.melvorix.analytics.domain.scope.SwipexAnalytics
import org.melvorix.swipex.impl.domain.models.BetRefusedException
import org.melvorix.swipex.impl.domain.models.SwipexSport
import org.melvorix.swipex.impl.domain.scenario.GetCurrencyModelScenario
import org.melvorix.swipex.impl.domain.scenario.GetSwipexBetSettingsScenario
import org.melvorix.swipex.impl.domain.scenario.LoadAllFilterSportsAndChampsScenario
import org.melvorix.swipex.impl.domain.scenario.LoadSwipexCardListScenario
import org.melvorix.swipex.impl.domain.scenario.MakeBetScenario
import org.melvorix.swipex.impl.domain.usecases.BalanceStreamRouter
import org.melvorix.swipex.impl.domain.usecases.EventRepository
import org.melvorix.swipex.impl.domain.usecases.FilterStateUseCase
import org.melvorix.swipex.impl.domain.usecases.GetEventModelByIdUseCase
import org.melvorix.swipex.impl.domain.usecases.GetEventModelGroupByIdUseCase
import org.melvorix.swipex.impl.domain.usecases.GetSportsFromLocaleUseCase
import org.melvorix.swipex.impl.domain.usecases.SportsUseCase
import org.melvorix.swipex.impl.domain.usecases.UpdateFiltersUseCase
import org.melvorix.swipex.impl.domain.usecases.UpdateLineCardUseCase
import org.melvorix.swipex.impl.domain.usecases.UpdateLiveCardUseCase
import org.melvorix.swipex.impl.presentation.swipex.cardstack.SwipeType
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.utils.launchSafe
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieSet
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import org.welvavan.app.R
import resources.ResourceManager
import settings.GetThemeUseCase

/**
 * SwipeX: the cards of the chosen sports' events, one on top at a time. A right swipe bets the
 * chosen sum on the top card's bet, a left swipe passes it. The onboarding comes first, once.
 */
class SwipexViewModel(
    savedStateHandle: SavedStateHandle,
    private val swipexAnalytics: SwipexAnalytics,
    private val loadSwipexCardListScenario: LoadSwipexCardListScenario,
    getSportsFromLocaleUseCase: GetSportsFromLocaleUseCase,
    private val filterStateUseCase: FilterStateUseCase,
    getEventModelGroupByIdUseCase: GetEventModelGroupByIdUseCase,
    eventRepository: EventRepository,
    private val onboardingConfig: OnboardingConfig,
    getCurrencyModelScenario: GetCurrencyModelScenario,
    getEventModelByIdUseCase: GetEventModelByIdUseCase,
    getThemeUseCase: GetThemeUseCase,
    private val makeBetScenario: MakeBetScenario,
    private val appRouter: AppRouter,
    isSmallDevice: Boolean,
    private val coroutineDispatchers: CoroutineDispatchers,
    updateLineCardUseCase: UpdateLineCardUseCase,
    updateLiveCardUseCase: UpdateLiveCardUseCase,
    private val loadAllFilterSportsAndChampsScenario: LoadAllFilterSportsAndChampsScenario,
    private val getSwipexBetSettingsScenario: GetSwipexBetSettingsScenario,
    dispatcherProvider: DispatcherProvider,
    private val lottieConfigurator: LottieConfigurator,
    imageLoader: ImageLoader,
    private val resourceManager: ResourceManager,
    balanceStreamRouter: BalanceStreamRouter,
    private val updateFiltersUseCase: UpdateFiltersUseCase,
    errorHandlerProvider: ErrorHandlerProvider,
    sportsUseCase: SportsUseCase,
    private val getBalanceByIdStreamUseCase: GetBalanceByIdStreamUseCase,
    getLanguageUseCase: GetLanguageUseCase,
    screenName: String,
) : BaseViewModel() {

    // One-shot commands for the screen, sent through actions; each is delivered once and is not
    // kept for a later collector.
    sealed class Action {
        data object ShowOnboarding : Action()
        data class ChangeBetValue(val betSum: Double) : Action()
        data object ShowChangeFilters : Action()
        data object ShowLoader : Action()
        data object HideLoader : Action()
        data object Rewind : Action()
        data class ShowError(val message: String) : Action()
        data class ShowErrorRes(val message: String, val duration: Int) : Action()
        data object ShowTopUp : Action()
        data class BetProcessed(val coefficient: String, val betSum: String) : Action()
        data object ClearBets : Action()
    }

    // What the card area shows. In Content, forceUpdate is true only for loads started by a change
    // of sports.
    sealed class UiState {
        data class Content(val cards: List<SwipexCardUiModel>, val forceUpdate: Boolean) : UiState()
        data class Empty(val lottieConfig: org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfig) : UiState()
        data object AllSwiped : UiState()
        data object Loading : UiState()
    }

    // Loading until the first card load finishes.
    private val uiState = MutableStateFlow<UiState>(UiState.Loading)

    private val actions = Channel<Action>(Channel.BUFFERED)

    // Null until the first bet settings arrive; getBetSettings drops that null.
    private val betSettings = MutableStateFlow<BetSettings?>(null)

    private val filterUiState = MutableStateFlow<List<AdapterItem>>(emptyList())

    // Filled after the onboarding in init, or by chooseSports when still empty; used only to build
    // the sport chips.
    private var sports: List<SwipexSport> = emptyList()

    // Replaced as a whole by each load, which also resets topIndex to 0.
    private var cards: List<SwipexCardUiModel> = emptyList()

    /** The position of the top card among [cards]. */
    private var topIndex = 0

    // Copies of the latest sum and balance from the settings flow, read when betting and
    // formatting. Until the first emission, the sum is 0.0 and balance is null.
    private var betSum = 0.0

    private var balance: Balance? = null

    init {
        getSwipexBetSettingsScenario().onEach { (sum, balance) ->
            betSum = sum
            // Assigned before BetSettings is built, because format reads this.balance for the
            // currency symbol.
            this.balance = balance
            // With no balance, as for a guest, the info line is empty.
            betSettings.value = BetSettings(
                title = resourceManager.getString(R.string.bet_sum),
                info = balance?.let { resourceManager.getString(R.string.swipex_balance).format(format(it.money)) }.orEmpty(),
                betSum = format(sum),
            )
        }.launchIn(viewModelScope)
        // Asks the balance stream to refresh; a failure is ignored and the last value stays.
        viewModelScope.launchSafe(onError = {}) { getBalanceByIdStreamUseCase.update() }
        // Any failure while loading sports or cards empties the stack and shows the retry view.
        viewModelScope.launchSafe(onError = ::showLoadError) {
            if (!onboardingConfig.isShown()) {
                swipexAnalytics.logOnboardCall()
                actions.send(Action.ShowOnboarding)
                // Suspends until the config reports shown, which the onboarding sheet brings about
                // on OK or on dismissal; no sports or cards are fetched before then.
                onboardingConfig.shown().first { it }
            }
            // The sport list comes from a request for all events, with each sport listed once.
            sports = withContext(coroutineDispatchers.io) { loadAllFilterSportsAndChampsScenario() }
            // forceUpdate is false for this first load, which does not follow a change of sports.
            loadCards(forceUpdate = false)
        }
    }

    fun getBetSettings(): Flow<BetSettings> = betSettings.filterNotNull()

    fun getUiState(): Flow<UiState> = uiState

    // Each action goes to one collector; thanks to the buffer, actions sent while the screen is
    // not collecting are delivered once it starts.
    fun getUiAction(): Flow<Action> = actions.receiveAsFlow()

    fun getFilterUiState(): Flow<List<AdapterItem>> = filterUiState

    fun onBackPressed() = appRouter.exit()

    // Logs and sends the sum last received from the settings flow.
    fun onBetSumClicked() {
        swipexAnalytics.logChangeBetCall(betSum)
        actions.trySend(Action.ChangeBetValue(betSum))
    }

    fun onGoToFilterClicked() {
        // Only logs the opening, with the chosen sport ids; navigating is left to openFilters.
        swipexAnalytics.logFilterCall(filterStateUseCase().toList(), emptyList(), emptyList())
    }

    fun openFilters() = appRouter.navigateTo(SwipexFilterScreen())

    fun onReplenishClicked() {
        swipexAnalytics.logDepositCall()
        appRouter.navigateTo(PaymentScreen(deposit = true))
    }

    fun onChangeFiltersConfirmed() = swipexAnalytics.logRecommendPopupFilter()

    fun onChangeFiltersDeclined() = swipexAnalytics.logRecommendPopupLater()

    fun onSwipeCanceled() = swipexAnalytics.logSwipeEvent(SWIPE_CANCEL)

    // Passes by button and by gesture are logged under different labels.
    fun onPassSwiped(swipeType: SwipeType) = swipexAnalytics.logSwipeEvent(if (swipeType == SwipeType.Button) DISLIKE_BUTTON else DISLIKE)

    /** The top card has gone: the next one is on top, or none is left. */
    fun onPassCompleted() = nextCard()

    /** Bets the sum on the top card's bet; a refused bet brings the card back on top. */
    fun onBetSwiped(swipeType: SwipeType) {
        // When there is no card at topIndex, after the last card or with none loaded, the call
        // ends and nothing is sent.
        val card = cards.getOrNull(topIndex) ?: return
        val action = if (swipeType == SwipeType.Button) LIKE_BUTTON else LIKE
        // Plain launch instead of launchSafe, because failures are caught inside and turned into
        // actions.
        viewModelScope.launch {
            actions.send(Action.ShowLoader)
            try {
                // Without a balance, nothing is sent to the server; the exception falls to the
                // general catch and becomes a ShowErrorRes carrying this message.
                val balanceId = balance?.id ?: throw IllegalStateException(resourceManager.getString(R.string.swipex_no_balance))
                val result = withContext(coroutineDispatchers.io) { makeBetScenario(card.event, betSum, balanceId) }
                // The swipe is logged once the server has answered, whether it accepted or
                // refused; other failures are not logged.
                swipexAnalytics.logSwipeEvent(action)
                actions.send(Action.HideLoader)
                // The coefficient and the sum come from the server's answer; the coefficient is
                // shown without a currency symbol.
                actions.send(Action.BetProcessed(format(result.coefficient, withCurrency = false), format(result.sum)))
                // The top card moves on only when the bet is accepted.
                nextCard()
                // Runs in a separate coroutine, so the bet flow does not wait for the balance
                // refresh; a refresh failure is ignored.
                viewModelScope.launchSafe(onError = {}) { getBalanceByIdStreamUseCase.update() }
            } catch (e: BetRefusedException) {
                swipexAnalytics.logSwipeEvent(action)
                // A refusal for lack of funds offers a top-up; any other refusal shows the
                // server's message.
                bringCardBack(if (e.errorCode == BetRefusedException.INSUFFICIENT_FUNDS) Action.ShowTopUp else Action.ShowError(e.message.orEmpty()))
            } catch (e: Exception) {
                // Other errors show their own message, or the generic error text if there is none,
                // as a short snackbar.
                bringCardBack(Action.ShowErrorRes(e.message ?: resourceManager.getString(R.string.error), Snackbar.LENGTH_SHORT))
            }
        }
    }

    // Replaces the choice with this single sport.
    fun onSportClicked(sportId: Long) = chooseSports(setOf(sportId))

    /** Clears the choice of sport: the cards of all sports come back. */
    fun onSportAction(sportId: Long) = chooseSports(emptySet())

    private fun chooseSports(sportIds: Set<Long>) {
        // Persisted first, because loadCards reads the choice back from the preferences, not from
        // the argument.
        updateFiltersUseCase(sportIds)
        // The stack switches to loading at once, before the coroutine starts.
        uiState.value = UiState.Loading
        viewModelScope.launchSafe(onError = ::showLoadError) {
            // The sport list is fetched here when init has not loaded it yet or failed to.
            if (sports.isEmpty()) sports = withContext(coroutineDispatchers.io) { loadAllFilterSportsAndChampsScenario() }
            loadCards(forceUpdate = true)
        }
    }

    // Example: with sports 1 and 2 known and sport 2 chosen, the chips are built with only sport 2
    // selected, events of sport 2 are fetched, and the stack is rebuilt with its first card on
    // top.
    private suspend fun loadCards(forceUpdate: Boolean) {
        val chosen = filterStateUseCase()
        // Chips are published before the network call; an empty choice selects no chip.
        filterUiState.value = sports.map { SportChipUiModel(it.id, it.name, it.id in chosen) }
        val events = withContext(coroutineDispatchers.io) { loadSwipexCardListScenario(chosen) }
        // If the choice changed during the load, as after a tap on sport 1 and then on sport 2,
        // this stale result is dropped and the later call's load sets the state.
        if (chosen != filterStateUseCase()) return
        // Each card keeps its raw event, which a bet sends to the server.
        cards = events.map { SwipexCardUiModel(it.gameId, "${it.sportName} · ${it.champName}", it.team1, it.team2, "${it.betName}  ${it.coefficient}", it) }
        topIndex = 0
        uiState.value = if (cards.isEmpty()) {
            UiState.Empty(lottieConfigurator.getLottieConfig(LottieSet.ERROR, titleTextResId = R.string.swipex_no_events))
        } else {
            UiState.Content(cards, forceUpdate)
        }
    }

    // Example: with 3 cards, the third pass or accepted bet moves topIndex from 2 to 3, which
    // equals the size, so the stack shows AllSwiped and the screen is asked to suggest other
    // filters.
    private fun nextCard() {
        topIndex++
        if (topIndex >= cards.size) {
            uiState.value = UiState.AllSwiped
            swipexAnalytics.logFilterEndEventCall()
            actions.trySend(Action.ShowChangeFilters)
        }
    }

    private suspend fun bringCardBack(action: Action) {
        // Order matters: the loader goes, the card comes back, then the reason is shown. topIndex
        // is unchanged, so the rewound card is still the top one.
        actions.send(Action.HideLoader)
        actions.send(Action.Rewind)
        actions.send(action)
    }

    /** The cards could not be loaded: the stack is emptied, and the error offers to try again. */
    private fun showLoadError(throwable: Throwable) {
        // Clears the bets on the screen first, then offers a retry that reloads with the persisted
        // choice.
        actions.trySend(Action.ClearBets)
        // The retry goes through chooseSports, which also reloads the sport list when it is empty.
        uiState.value = UiState.Empty(lottieConfigurator.getLottieConfig(LottieSet.ERROR, titleTextResId = R.string.error,
            onRetry = { chooseSports(filterStateUseCase()) }))
    }

    private fun format(value: Double, withCurrency: Boolean = true) =
        ValueFormatter.formatString(value, if (withCurrency) balance?.currencySymbol.orEmpty() else "", ValueType.AMOUNT)

    // Labels that logSwipeEvent receives for each kind of swipe.
    private companion object {
        const val LIKE = "like"
        const val LIKE_BUTTON = "like_button"
        const val DISLIKE = "dislike"
        const val DISLIKE_BUTTON = "dislike_button"
        const val SWIPE_CANCEL = "cancel"
    }
}
