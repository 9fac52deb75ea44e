/*
 * Tests LogoutDialogViewModel with a real LogoutInteractor over the app's private preferences and
 * fake analytics that record, in order, which logout events fire. Unconfined dispatchers run its
 * coroutines inline. Idling the main looper flushes anything posted there before the action and
 * loading flows are read with first().
 */
package org.melvorix.client1.features.logout

import analytics.AuthLogger
import analytics.AuthRegAnalytics
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import broadcasting.GameBroadcastingService
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.client1.features.logout.LogoutDialogViewModel.LogoutState
import org.melvorix.ui_common.utils.ErrorHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.ApplicationLoader
import shortcuts.ShortCutManager
import user.UserRepository

@RunWith(RobolectricTestRunner::class)
class LogoutDialogViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()
    private val preferences = app.privatePreferencesWrapper
    private val users = UserRepository(preferences)
    /**
     * The order of entries is the order in which the analytics calls were made.
     */
    private val logged = mutableListOf<String>()
    private val analytics = object : AuthRegAnalytics {
        override fun logLogoutDone() { logged += "done" }
        override fun logLogoutCancel() { logged += "cancel" }
        override fun logLogoutClearPassword() { logged += "clear" }
        override fun logLogoutKeepPassword() { logged += "keep" }
    }
    /**
     * Both methods do nothing; these tests check analytics only through logged.
     */
    private val authLogger = object : AuthLogger {
        override fun logoutClearPassword() = Unit
        override fun logoutKeepPassword() = Unit
    }
    /**
     * Both dispatchers are Unconfined, so work the view model starts runs on the calling thread
     * without a test scheduler.
     */
    private val viewModel = LogoutDialogViewModel(
        LogoutInteractor(users, preferences), analytics, authLogger,
        CoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined), GameBroadcastingService(),
        ErrorHandler(), ShortCutManager(app)
    )

    @Test
    fun confirmingWithClearedPasswordSignsOutAndForgetsTheLogin() = runBlocking {
        users.setToken("session-1001")
        preferences.putString(LogoutInteractor.SAVED_LOGIN, "player")

        viewModel.confirmLogoutClearingPass()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LogoutState.ActionAfterLogoutBySimple, viewModel.getActionFlow().first())
        assertEquals("", users.token())
        // Clearing the password also clears the login saved under SAVED_LOGIN, not only the
        // session token.
        assertEquals("", preferences.getString(LogoutInteractor.SAVED_LOGIN, "x"))
        // The clear-password event is logged before the logout-done event.
        assertEquals(listOf("clear", "done"), logged)
    }

    @Test
    fun anInvisibleLogoutLeavesTheInitMessageForTheNextDialog() = runBlocking {
        viewModel.startInvisibleLogout()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LogoutState.ActionAfterLogoutByInvisible, viewModel.getActionFlow().first())

        viewModel.showInitMessage()
        // After an invisible logout, showInitMessage emits InitMessageText(true) and the loading
        // flow reads false.
        assertEquals(LogoutState.InitMessageText(true), viewModel.getActionFlow().first())
        assertEquals(false, viewModel.getLoadingFlow().first())
    }
}
