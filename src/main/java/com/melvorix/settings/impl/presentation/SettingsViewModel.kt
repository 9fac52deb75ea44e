/*
 * Keeps one State snapshot in a MutableStateFlow and turns each new snapshot into the rows of
 * menuItems. The snapshot is seeded from the token, language, theme and timetable at construction.
 * A preference listener keeps it current, loadUser fills in the user and setCacheSize the cache
 * figures. Clicks go through open, which either navigates with the router or sends a SettingsEvent
 * for the screen to act on. A guest's tap on a signed-in-only row sends AuthRequired, and the
 * screen's confirmation is stored and replayed by onSyncRequested. The listener is registered in
 * init and removed in onCleared.
 */
package com.melvorix.settings.impl.presentation

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.melvorix.onexcore.themes.Theme
import com.melvorix.onexuser.data.models.SourceScreen
import com.melvorix.settings.impl.domain.SettingsRepository
import com.melvorix.settings.impl.domain.SettingsUser
import com.melvorix.settings.impl.presentation.models.SettingDestinationType
import events.SettingsEvent
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import model.SettingsItem
import model.SimpleItem
import model.ToggleItem
import org.melvorix.onexlocalization.LocaleInteractor
import org.melvorix.security.api.presentation.otp_authenticator.TwoFactorAuthenticationResultModel
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.launchSafe
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import org.welvavan.app.R
import preferences.PrivatePreferencesInitializer
import preferences.PrivatePreferencesWrapper
import resources.ResourceManager
import settings.GetServiceUseCase
import settings.GetThemeUseCase
import theme.UpdateThemeWorkersScenario
import user.UserRepository

/**
 * The settings list and what its rows do. The list follows the user's session, language, theme and
 * theme timetable as the preferences hold them, the signed-in user's id and balance as the server
 * gives them, and the app's cache size as the screen measures it. A row for signed-in users asks a
 * guest to sign in first and opens once they have.
 */
class SettingsViewModel(
    private val router: AppRouter,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val preferences: PrivatePreferencesWrapper,
    private val localeInteractor: LocaleInteractor,
    private val getThemeUseCase: GetThemeUseCase,
    private val updateThemeWorkersScenario: UpdateThemeWorkersScenario,
    private val getServiceUseCase: GetServiceUseCase,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {

    /**
     * The snapshot the menu is built from. user stays null for a guest and until loadUser returns.
     * cacheSize and canClearCache stay at 0 and false until the screen calls setCacheSize, which
     * keeps the clear-cache row disabled until then.
     */
    private data class State(
        val authorized: Boolean,
        val language: String,
        val theme: Theme,
        val themeTimetable: Boolean,
        val user: SettingsUser? = null,
        val cacheSize: Long = 0L,
        val canClearCache: Boolean = false,
    )

    /**
     * Read once, synchronously, at construction; a non-empty token counts as signed in. Later
     * changes arrive only through preferenceListener, setCacheSize and loadUser.
     */
    private val state = MutableStateFlow(
        State(
            authorized = userRepository.token().isNotEmpty(),
            language = localeInteractor.language(),
            theme = getThemeUseCase(),
            themeTimetable = preferences.getBoolean(UpdateThemeWorkersScenario.TIMETABLE_THEME, false),
        )
    )

    /**
     * Buffered so that events sent before the screen collects, such as the one from init, wait for
     * it. send uses trySend, so nothing here suspends.
     */
    private val eventsChannel = Channel<SettingsEvent>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to a single collector, not to every collector.
     */
    val events: Flow<SettingsEvent> = eventsChannel.receiveAsFlow()

    /**
     * Rebuilt on every new State. StateFlow skips an update that equals the current data-class
     * value, so no rows are rebuilt for it.
     */
    val menuItems: Flow<List<AdapterItem>> = state.map(::menu)

    /** The row a guest asked for before signing in; it opens once they have. */
    private var pendingDestination: SettingDestinationType? = null

    /**
     * Kept in a field so the same instance can be unregistered in onCleared. Each branch reads the
     * value again from its source instead of from the SharedPreferences argument. Any other key is
     * ignored.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            // A token change is a sign-in or sign-out, and onSessionChanged sorts out which.
            UserRepository.TOKEN -> onSessionChanged(userRepository.token().isNotEmpty())
            LocaleInteractor.LANGUAGE -> state.update { it.copy(language = localeInteractor.language()) }
            GetThemeUseCase.THEME -> state.update { it.copy(theme = getThemeUseCase()) }
            UpdateThemeWorkersScenario.TIMETABLE_THEME -> state.update {
                it.copy(themeTimetable = preferences.getBoolean(UpdateThemeWorkersScenario.TIMETABLE_THEME, false))
            }
        }
    }

    /**
     * The listener is registered before loadUser runs. loadUser returns at once for a guest.
     */
    init {
        preferences.registerListener(preferenceListener)
        loadUser()
        // Sent once per view model. It waits in the channel buffer until the screen starts
        // collecting.
        send(SettingsEvent.CacheClearChanged(true))
    }

    /**
     * Stops the preferences from calling into this cleared view model.
     */
    override fun onCleared() {
        preferences.unregisterListener(preferenceListener)
    }

    /**
     * Every click passes through open, so the sign-in check applies to all rows.
     */
    fun onSettingClicked(item: SettingsItem) = open(item.type)

    /** The switch row: the theme timetable goes on or off, and its worker with it. */
    fun onSettingChanged(item: SettingsItem) {
        // Only the timetable switch acts; a change on any other item is ignored.
        if (item is ToggleItem && item.type == SettingDestinationType.THEME_TIMETABLE) {
            // item.checked is the state shown before the flip, so it is inverted: a checked switch
            // writes false. The write fires preferenceListener, which updates themeTimetable and
            // redraws the switch.
            preferences.putBoolean(UpdateThemeWorkersScenario.TIMETABLE_THEME, !item.checked)
            // Called after the write, so it runs with the preference already changed.
            updateThemeWorkersScenario()
        }
    }

    /**
     * The user is loaded only if the session is already marked signed in; otherwise loadUser
     * returns at once.
     */
    fun onSyncRequested(sourceScreen: SourceScreen) {
        loadUser()
        // The pending row is cleared before opening, so a second sync does not open it again. open
        // checks sign-in again: if the user is still a guest, AuthRequired is sent once more
        // instead.
        pendingDestination?.let {
            pendingDestination = null
            open(it)
        }
    }

    /**
     * Only the last confirmed row is kept; a later confirmation replaces it.
     */
    fun onAuthRequiredConfirmed(type: SettingDestinationType) {
        pendingDestination = type
    }

    /**
     * The clear-cache row is enabled only when canClear is true and size is above 0; see menu.
     */
    fun setCacheSize(size: Long, canClear: Boolean) {
        state.update { it.copy(cacheSize = size, canClearCache = canClear) }
    }

    fun scanQrCode(requestKey: String, bundleKey: String) {
        router.navigateTo(QrScannerScreen(requestKey, bundleKey))
    }

    fun onQrScanResult(code: String) {
        router.navigateTo(QrAuthorizationScreen(code))
    }

    /** The quick-bet sum may have changed the user's money: the user is loaded again. */
    fun onQuickBetClosed() = loadUser()

    /** A confirmed two-factor change: the user is loaded again. */
    fun onOtpResult(result: TwoFactorAuthenticationResultModel) = loadUser()

    /** No money to pay out: the user goes to pay in instead. */
    fun onPayoutErrorConfirmed() {
        // deposit = true selects paying in; open's payout branch uses deposit = false.
        router.navigateTo(PaymentScreen(deposit = true))
    }

    fun onOpenSiteConfirmed() {
        // The same service address is used in the share text in open.
        send(SettingsEvent.OpenUrl(getServiceUseCase()))
    }

    fun onCopyAppInfoClicked() {
        // Built at click time, so it uses the current language and user id.
        send(SettingsEvent.CopyToClipboard(appInfo()))
    }

    fun onBindPhoneConfirmed() {
        router.navigateTo(BindPhoneNumberScreen())
    }

    /** Nothing was started before the phone-binding question, so nothing is undone. */
    fun onBindPhoneCancelled() = Unit

    /** No request of this screen waits for a captcha, so there is nothing to resume or drop. */
    fun onCaptchaCancelled() = Unit

    fun onCaptchaResult(token: String) = Unit

    /** The server checks the tester's password; the test section opens only for one it accepts. */
    fun onDevPasswordEntered(password: String) {
        // Any exception, including one from the server call, goes to onError. An IOException there
        // becomes NetworkError.
        viewModelScope.launchSafe(onError = ::onError) {
            // Only a true answer opens the test section; false sends the refusal text as an Error
            // event.
            if (settingsRepository.isTestSectionPassword(password)) {
                router.navigateTo(TestSectionScreen())
            } else {
                send(SettingsEvent.Error(resourceManager.getString(R.string.settings_test_section_refused)))
            }
        }
    }

    private fun open(type: SettingDestinationType) {
        // Read once, so the sign-in check and the branch below see the same snapshot.
        val current = state.value
        // A guest's tap on a row with authRequired only sends AuthRequired, carrying the row type;
        // nothing opens. For example, PAYOUT for a guest goes here.
        if (type.authRequired && !current.authorized) {
            send(SettingsEvent.AuthRequired(type))
            return
        }
        when (type) {
            // Does nothing while the user is not loaded yet.
            SettingDestinationType.USER_ID -> current.user?.let { send(SettingsEvent.CopyToClipboard(it.id.toString())) }
            // A missing user or balance counts as 0.0, so the payout error is sent; for example,
            // money 0.0 gives PayoutError and 12.5 opens the payout screen.
            SettingDestinationType.PAYOUT ->
                if ((current.user?.balance?.money ?: 0.0) > 0.0) router.navigateTo(PaymentScreen(deposit = false))
                else send(SettingsEvent.PayoutError)
            SettingDestinationType.QUICK_BET -> send(SettingsEvent.QuickBet)
            SettingDestinationType.QR_CODE -> send(SettingsEvent.QrScan)
            SettingDestinationType.LANGUAGE -> send(SettingsEvent.ChooseLang)
            SettingDestinationType.THEME -> router.navigateTo(ThemeSettingsScreen())
            // Tapping the timetable row does nothing here; the switch is handled by
            // onSettingChanged.
            SettingDestinationType.THEME_TIMETABLE -> Unit
            SettingDestinationType.SHARE_APP ->
                send(SettingsEvent.Share(resourceManager.getString(R.string.settings_share_text).format(getServiceUseCase())))
            // officialSite = false marks the working-mirror variant of OpenSite.
            SettingDestinationType.WORKING_MIRROR -> send(SettingsEvent.OpenSite(officialSite = false))
            SettingDestinationType.CLEAR_CACHE -> send(SettingsEvent.ClearCache)
            SettingDestinationType.APP_INFO -> send(SettingsEvent.AppInfo(appInfo()))
            SettingDestinationType.TEST_SECTION -> send(SettingsEvent.TestSection)
            SettingDestinationType.LOGOUT -> send(SettingsEvent.Logout)
        }
    }

    /** A guest who signs in hears of it (LoginSuccess); one who signs out loses the user's rows. */
    private fun onSessionChanged(authorized: Boolean) {
        // Read before the update, so the change from guest to signed in can be detected.
        val wasAuthorized = state.value.authorized
        // Signing out drops the user, so the user's rows go blank. Signing in keeps whatever user
        // is held, and no user is loaded here: loadUser runs from init, onSyncRequested,
        // onQuickBetClosed and onOtpResult.
        state.update { it.copy(authorized = authorized, user = it.user.takeIf { authorized }) }
        // Sent only on a change from false to true. A token rewritten while the user is already
        // signed in sends nothing.
        if (authorized && !wasAuthorized) send(SettingsEvent.LoginSuccess)
    }

    private fun loadUser() {
        // Guests make no request and keep user at null.
        if (!state.value.authorized) return
        viewModelScope.launchSafe(onError = ::onError) {
            // If the call fails, launchSafe sends the error to onError and the previous user stays
            // in state.
            val user = settingsRepository.loadUser()
            state.update { it.copy(user = user) }
        }
    }

    /**
     * Every failure goes to errorHandler first. The screen then gets NetworkError for an
     * IOException, or an Error with the message, which is empty when the message is null.
     */
    private fun onError(throwable: Throwable) {
        errorHandler.handleError(throwable)
        send(if (throwable is IOException) SettingsEvent.NetworkError else SettingsEvent.Error(throwable.message.orEmpty()))
    }

    private fun send(event: SettingsEvent) {
        // trySend does not suspend, so this can be called from the preference listener and from
        // plain click handlers. Its result is not checked.
        eventsChannel.trySend(event)
    }

    /**
     * The format arguments, in order: the app version, the language code, the user id (empty when
     * no user is loaded) and the stored APP_GUID (empty when not stored).
     */
    private fun appInfo(): String = resourceManager.getString(R.string.settings_app_info_text).format(
        resourceManager.getString(R.string.app_version),
        state.value.language,
        state.value.user?.id?.toString().orEmpty(),
        preferences.getString(PrivatePreferencesInitializer.APP_GUID, ""),
    )

    /**
     * One row per enum entry, in declaration order. LOGOUT is dropped for guests. The other
     * signed-in-only rows stay visible and lead to AuthRequired through open.
     */
    private fun menu(state: State): List<AdapterItem> = SettingDestinationType.entries
        .filter { it != SettingDestinationType.LOGOUT || state.authorized }
        .map { type ->
            if (type == SettingDestinationType.THEME_TIMETABLE) {
                // The timetable row is always enabled, and its switch mirrors themeTimetable.
                ToggleItem(type, enabled = true, checked = state.themeTimetable, iconRes = icon(type), title = title(type))
            } else {
                // Only CLEAR_CACHE can be disabled. For example, size 0 disables it, and size 2048
                // with canClear enables it.
                val enabled = type != SettingDestinationType.CLEAR_CACHE || (state.canClearCache && state.cacheSize > 0)
                // clickable follows enabled, so a disabled clear-cache row ignores taps.
                SimpleItem(type, clickable = enabled, enabled = enabled, label = label(type, state), iconRes = icon(type), title = title(type))
            }
        }

    private fun label(type: SettingDestinationType, state: State): String = when (type) {
        // Empty until the user is loaded.
        SettingDestinationType.USER_ID -> state.user?.id?.toString().orEmpty()
        // Locale.US keeps a dot as the decimal separator: money 12.5 gives "12.50" followed by the
        // currency. With no balance the label is empty.
        SettingDestinationType.PAYOUT -> state.user?.balance?.let { String.format(Locale.US, "%.2f %s", it.money, it.currency) }.orEmpty()
        // The language is named in that same language, for example "de" gives "Deutsch".
        SettingDestinationType.LANGUAGE -> Locale(state.language).let { it.getDisplayLanguage(it) }
        // The enum name is lowercased, then its first letter capitalised: ABC_DEF becomes
        // "Abc_def".
        SettingDestinationType.THEME -> state.theme.name.lowercase().replaceFirstChar { it.titlecase() }
        SettingDestinationType.CLEAR_CACHE -> fileSize(state.cacheSize)
        else -> ""
    }

    /**
     * Binary steps: 512 gives "512 B", 1536 gives "1.5 KB" and 3145728 gives "3.0 MB". There is no
     * step above MB, so 5 GiB shows as "5120.0 MB".
     */
    private fun fileSize(bytes: Long): String = when {
        bytes < KILOBYTE -> "$bytes B"
        bytes < KILOBYTE * KILOBYTE -> String.format(Locale.US, "%.1f KB", bytes.toDouble() / KILOBYTE)
        else -> String.format(Locale.US, "%.1f MB", bytes.toDouble() / (KILOBYTE * KILOBYTE))
    }

    /**
     * The when covers every enum entry without an else, so a new entry will not compile until it
     * has a title.
     */
    private fun title(type: SettingDestinationType): String = resourceManager.getString(
        when (type) {
            SettingDestinationType.USER_ID -> R.string.settings_user_id
            SettingDestinationType.PAYOUT -> R.string.settings_payout
            SettingDestinationType.QUICK_BET -> R.string.settings_quick_bet
            SettingDestinationType.QR_CODE -> R.string.settings_qr_code
            SettingDestinationType.LANGUAGE -> R.string.settings_language
            SettingDestinationType.THEME -> R.string.settings_theme
            SettingDestinationType.THEME_TIMETABLE -> R.string.settings_theme_timetable
            SettingDestinationType.SHARE_APP -> R.string.settings_share_app
            SettingDestinationType.WORKING_MIRROR -> R.string.settings_working_mirror
            SettingDestinationType.CLEAR_CACHE -> R.string.settings_clear_cache
            SettingDestinationType.APP_INFO -> R.string.settings_app_info
            SettingDestinationType.TEST_SECTION -> R.string.settings_test_section
            SettingDestinationType.LOGOUT -> R.string.settings_logout
        }
    )

    /**
     * Platform drawables from android.R. The when covers every entry, so a new row also needs an
     * icon here.
     */
    private fun icon(type: SettingDestinationType): Int = when (type) {
        SettingDestinationType.USER_ID -> android.R.drawable.ic_menu_myplaces
        SettingDestinationType.PAYOUT -> android.R.drawable.ic_menu_upload
        SettingDestinationType.QUICK_BET -> android.R.drawable.ic_menu_send
        SettingDestinationType.QR_CODE -> android.R.drawable.ic_menu_camera
        SettingDestinationType.LANGUAGE -> android.R.drawable.ic_menu_mapmode
        SettingDestinationType.THEME -> android.R.drawable.ic_menu_view
        SettingDestinationType.THEME_TIMETABLE -> android.R.drawable.ic_menu_today
        SettingDestinationType.SHARE_APP -> android.R.drawable.ic_menu_share
        SettingDestinationType.WORKING_MIRROR -> android.R.drawable.ic_menu_compass
        SettingDestinationType.CLEAR_CACHE -> android.R.drawable.ic_menu_delete
        SettingDestinationType.APP_INFO -> android.R.drawable.ic_menu_info_details
        SettingDestinationType.TEST_SECTION -> android.R.drawable.ic_menu_manage
        SettingDestinationType.LOGOUT -> android.R.drawable.ic_lock_power_off
    }

    private companion object {
        /**
         * 1024, so fileSize counts in binary units.
         */
        const val KILOBYTE = 1024L
    }
}
