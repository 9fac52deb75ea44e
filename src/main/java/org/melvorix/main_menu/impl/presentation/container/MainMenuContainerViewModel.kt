package org.melvorix.main_menu.impl.presentation.container

import android.os.Process
import android.os.SystemClock
import androidx.annotation.StyleRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import auth.AuthScreenFacade
import com.melvorix.onexuser.domain.balance.Balance
import com.melvorix.settings.impl.presentation.PaymentScreen
import com.melvorix.settings.impl.presentation.SettingsScreen
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import org.melvorix.auth.api.presentation.AuthScreenParams
import org.melvorix.feature.calendar_event.api.domain.models.CalendarEventType
import org.melvorix.feature.calendar_event.api.domain.usecases.GetCalendarEventUseCase
import org.melvorix.main_menu.impl.data.MainMenuRepository
import org.melvorix.main_menu.impl.presentation.MessagesScreen
import org.melvorix.main_menu.impl.presentation.ProfileScreen
import org.melvorix.main_menu.impl.presentation.RegistrationScreen
import org.melvorix.remoteconfig.domain.models.MainMenuStyleConfigType
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.launchSafe
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import org.welvavan.app.R
import resources.ResourceManager
import user.UserRepository

/**
 * The main menu's frame: the toolbar, the account block with the chosen balance, the session timer
 * and the sign-in buttons. A signed-in user's id, balances and unread messages come from the
 * server; the account chosen among the balances is kept in the saved state.
 */
class MainMenuContainerViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val router: AppRouter,
    private val repository: MainMenuRepository,
    userRepository: UserRepository,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val getCalendarEventUseCase: GetCalendarEventUseCase,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {

    data class UiState(
        val showSessionTimer: Boolean,
        val showAccountSelection: Boolean,
        val accountTitle: String,
        val balanceValue: String,
        val currencySymbol: String,
        val showAuthButtons: Boolean,
        val showMessages: Boolean,
        val messagesCount: Int,
        val title: String,
        val subtitle: String,
        val isNewYearIcon: Boolean,
        @StyleRes val toolbarStyle: Int,
    )

    sealed interface Action {
        /** Asks to make [balance] the account shown; [message] names it. */
        data class ShowChangeBalanceDialog(val message: String, val balance: Balance) : Action

        data object ShowBalancesDialog : Action

        data class ShowProgress(val show: Boolean) : Action

        data class ShowMessage(val message: String) : Action
    }

    private data class State(
        val userId: Long? = null,
        val balances: List<Balance> = emptyList(),
        val selectedBalanceId: Long? = null,
        val unreadMessages: Int = 0,
    )

    private val authorized = userRepository.token().isNotEmpty()

    private val state = MutableStateFlow(State(selectedBalanceId = savedStateHandle[SELECTED_BALANCE_KEY]))

    private val actions = Channel<Action>(Channel.BUFFERED)

    /** The account the user picked and has still to confirm. */
    private var balanceToChange: Balance? = null

    init {
        load()
    }

    fun observeAccountSelectionStyle(): Flow<Int> = flowOf(R.style.TextAppearance_AppCompat_Title)

    fun observeUiState(): Flow<UiState> = state.map(::uiState)

    fun observeActions(): Flow<Action> = actions.receiveAsFlow()

    /** The time since the app's session (its process) began, as hours:minutes:seconds, each second. */
    fun observeSessionTimer(): Flow<String> = flow {
        while (true) {
            val seconds = (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()) / 1000
            emit(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60))
            delay(1000)
        }
    }

    fun observeMenuStyle(): Flow<MainMenuStyleConfigType> = flowOf(remoteConfigUseCase().menuSettings.style)

    fun onAccountClicked() = send(Action.ShowBalancesDialog)

    fun onTopUpClicked() = router.navigateTo(PaymentScreen(deposit = true))

    fun onUpdateBalanceClicked() = load()

    fun onLoginClicked() = router.navigateTo(AuthScreenFacade().createScreen(AuthScreenParams(backToRegistration = false)))

    fun onRegistrationClicked() = router.navigateTo(RegistrationScreen())

    /** The profile for a signed-in user; a guest signs in first. */
    fun onToolbarClicked() = if (authorized) router.navigateTo(ProfileScreen()) else onLoginClicked()

    /** The user's messages; a guest signs in first. */
    fun onMessagesClicked() = if (authorized) router.navigateTo(MessagesScreen()) else onLoginClicked()

    fun onSettingsClicked() = router.navigateTo(SettingsScreen())

    /** Another account than the one shown is to be confirmed first. */
    fun onBalanceSelected(balance: Balance?) {
        if (balance == null || balance.id == selectedBalance(state.value)?.id) return
        balanceToChange = balance
        send(Action.ShowChangeBalanceDialog(resourceManager.getString(R.string.main_menu_change_account).format(accountTitle(balance)), balance))
    }

    fun onBalanceChanged(balance: Balance?) {
        if (balance != null) balanceToChange = balance
    }

    fun onChangeBalanceConfirmed(changed: Boolean) {
        val balance = balanceToChange
        balanceToChange = null
        if (changed && balance != null) {
            savedStateHandle[SELECTED_BALANCE_KEY] = balance.id
            state.update { it.copy(selectedBalanceId = balance.id) }
        }
    }

    fun onChangeBalanceCanceled() {
        balanceToChange = null
    }

    /** A signed-in user's id, balances and unread messages, with the progress shown meanwhile. */
    private fun load() {
        if (!authorized) return
        send(Action.ShowProgress(true))
        viewModelScope.launchSafe(onError = ::onError, onSuccess = { send(Action.ShowProgress(false)) }) {
            val userId = repository.userId()
            val balances = repository.loadBalances()
            val unread = repository.unreadMessages()
            state.update { it.copy(userId = userId, balances = balances, unreadMessages = unread) }
        }
    }

    private fun onError(throwable: Throwable) {
        errorHandler.handleError(throwable)
        send(Action.ShowProgress(false))
        send(Action.ShowMessage(throwable.message ?: resourceManager.getString(R.string.main_menu_load_error)))
    }

    private fun send(action: Action) {
        actions.trySend(action)
    }

    /** The account picked, or the first (main) one. */
    private fun selectedBalance(state: State): Balance? =
        state.balances.firstOrNull { it.id == state.selectedBalanceId } ?: state.balances.firstOrNull()

    private fun accountTitle(balance: Balance): String = resourceManager.getString(R.string.main_menu_account).format(balance.id)

    private fun uiState(state: State): UiState {
        val balance = selectedBalance(state)
        return UiState(
            showSessionTimer = authorized,
            showAccountSelection = authorized && balance != null,
            accountTitle = balance?.let(::accountTitle).orEmpty(),
            balanceValue = balance?.let { String.format(Locale.US, "%.2f", it.money) }.orEmpty(),
            currencySymbol = balance?.currencySymbol.orEmpty(),
            showAuthButtons = !authorized,
            showMessages = authorized,
            messagesCount = state.unreadMessages,
            title = resourceManager.getString(R.string.main_menu_title),
            subtitle = state.userId?.let { resourceManager.getString(R.string.main_menu_user_id).format(it) }.orEmpty(),
            isNewYearIcon = getCalendarEventUseCase() == CalendarEventType.NEW_YEAR,
            toolbarStyle = R.style.TextAppearance_AppCompat_Title,
        )
    }

    private companion object {
        const val SELECTED_BALANCE_KEY = "SELECTED_BALANCE_KEY"
    }
}
