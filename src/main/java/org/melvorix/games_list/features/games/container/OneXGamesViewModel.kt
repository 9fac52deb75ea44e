/*
 * Keeps the games container's tab state and tells the screen what to do through two buffered
 * channels and one state flow. onScreenStarted checks the balance on the io dispatcher. It then
 * either emits Unacceptable, or recomputes which tabs are visible and emits Reload. onScreenPaused
 * cancels an unfinished check, and confirming the switch to the primary balance makes the switch
 * and then reloads.
 */
package org.melvorix.games_list.features.games.container

import androidx.lifecycle.viewModelScope
import cashback.CashbackProvider
import com.melvorix.onexuser.domain.user.UserInteractor
import coroutines.CoroutineDispatchers
import favoritegames.FavoritesFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvorix.analytics.domain.scope.games.OneXGamesEventType
import org.melvorix.core.domain.usecases.HasCashBackUseCase
import org.melvorix.core.domain.usecases.balance.IsBalanceForGamesSectionScenario
import org.melvorix.games_list.R
import org.melvorix.games_list.domain.usecases.GetGamesPopularUseCase
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.utils.AppLog
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.launchSafe
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import settings.TestRepository

/**
 * The games section's container: which tabs it offers, which one opens, and whether the balance in
 * use may play the games. Each start of the screen checks the balance again: an unacceptable one
 * asks the user to switch to the primary balance, any other reloads the section.
 */
class OneXGamesViewModel(
    private val userInteractor: UserInteractor,
    favoritesFactory: FavoritesFactory,
    router: AppRouter,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    cashbackProvider: CashbackProvider,
    getGamesPopularUseCase: GetGamesPopularUseCase,
    private val hasCashBackUseCase: HasCashBackUseCase,
    private val isBalanceForGamesSectionScenario: IsBalanceForGamesSectionScenario,
    private val errorHandler: ErrorHandler,
    private val dispatchers: CoroutineDispatchers,
    testRepository: TestRepository,
) : BaseViewModel() {

    /**
     * One-off outcomes of a balance check, each delivered once through the events channel.
     */
    sealed class Event {
        data object Unacceptable : Event()
        data object Reload : Event()
    }

    /**
     * Navigation requests sent through commands; both carry whether the user was authorized when
     * the request was made.
     */
    sealed class Command {
        data class OpenTab(val isAuthorized: Boolean, val screenId: Int) : Command()
        data class SelectTab(val itemId: Int, val isAuthorized: Boolean) : Command()
    }

    /**
     * With receiveAsFlow each value goes to a single collector and is never replayed; trySend
     * succeeds only while the buffer has room.
     */
    private val events = Channel<Event>(Channel.BUFFERED)

    private val commands = Channel<Command>(Channel.BUFFERED)

    /**
     * reload changes only the three visibility flags, so tabBarType and useNavigationBar keep
     * whatever values they already hold.
     */
    private val state = MutableStateFlow(OneXGamesUiState())

    /**
     * The running balance check, kept so that a new start or a pause can cancel it.
     */
    private var startJob: Job? = null

    /** The games category that the section opens with; 0 for all of them. */
    var categoryId: Int = 0
        private set

    fun observeEvents(): Flow<Event> = events.receiveAsFlow()

    fun observeCommands(): Flow<Command> = commands.receiveAsFlow()

    fun observeState(): StateFlow<OneXGamesUiState> = state

    fun setCategoryId(categoryId: Int) {
        this.categoryId = categoryId
    }

    /** Opens the tab of [screenId], or all games when none is given. */
    fun initNavigation(screenId: Int) {
        // A screenId of 0 means no tab was given and becomes R.id.all_games; authorization is read
        // at the moment of the call.
        commands.trySend(Command.OpenTab(userInteractor.isAuthorized(), if (screenId == 0) R.id.all_games else screenId))
    }

    fun onNavigationItemSelected(itemId: Int, isAuthorized: Boolean) {
        // trySend drops the command when the buffer is full instead of suspending.
        commands.trySend(Command.SelectTab(itemId, isAuthorized))
    }

    fun onScreenStarted() {
        // Cancelling first leaves only the latest start's check running, so an older check cannot
        // send an event after a newer start.
        startJob?.cancel()
        startJob = viewModelScope.launchSafe(onError = errorHandler::handleError) {
            val acceptable = withContext(dispatchers.io) { isBalanceForGamesSectionScenario() }
            if (acceptable) reload() else events.send(Event.Unacceptable)
        }
    }

    fun onScreenPaused() {
        // Stops a pending check so nothing is reported while paused; the job launched by
        // onChangeBalanceToPrimaryConfirmed is not tracked and keeps running.
        startJob?.cancel()
    }

    fun onChangeBalanceToPrimaryConfirmed() {
        viewModelScope.launchSafe(onError = errorHandler::handleError) {
            // reload runs only after changeToPrimary returns; if it throws, reload is skipped.
            withContext(dispatchers.io) { isBalanceForGamesSectionScenario.changeToPrimary() }
            reload()
        }
    }

    /** Logs the click on a tab in the app's log. */
    fun sendClickEvent(screenName: String, eventType: OneXGamesEventType) {
        // Only writes a log line, with the screen name, a colon and the event type in its string
        // form.
        AppLog.log("$screenName: $eventType")
    }

    private suspend fun reload() {
        // Favorites are offered only to an authorized user; promo follows a remote feature flag,
        // and cashback follows its use case.
        val authorized = userInteractor.isAuthorized()
        state.value = state.value.copy(
            promoVisible = remoteConfigUseCase().featureFlags.isPromoEnabled,
            cashbackVisible = hasCashBackUseCase(),
            favoritesVisible = authorized,
        )
        // Sent after the state is updated, so a collector reacting to Reload already sees the new
        // flags in observeState.
        events.send(Event.Reload)
    }
}
