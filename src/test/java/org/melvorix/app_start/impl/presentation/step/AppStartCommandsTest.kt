/*
 * Tests the app start command executor from the app component. With a server and a signed-in user,
 * every command completes, and the step state becomes COMPLETED. Localized strings and remote
 * config are then readable. With no server, a command fails and the step stays NOT_COMPLETED. The
 * @After hook stops any server and clears the AppServer.DOMAIN_SETTING property.
 */
package org.melvorix.app_start.impl.presentation.step

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.app_start.impl.presentation.command.CommandState
import org.melvorix.remoteconfig.domain.models.PopularTabType
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.ApplicationLoader
import server.AppServer
import user.UserRepository

@RunWith(RobolectricTestRunner::class)
class AppStartCommandsTest {

    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()
    /**
     * Nullable because only the first test starts a server; stopServer uses ?. for that reason.
     */
    private var server: AppServer? = null

    @After
    fun stopServer() {
        server?.stop()
        System.clearProperty(AppServer.DOMAIN_SETTING)
    }

    @Test
    fun everyCommandCompletesAgainstTheServerForASignedInUser() = runBlocking {
        server = AppServer.start()
        UserRepository(app.privatePreferencesWrapper).setToken("session-1001")
        val executor = app.appComponent.appStartCommandExecutor()

        executor.execute(app.appComponent.coroutineDispatchers())

        // withTimeout throws if COMPLETED is not reached within 10 seconds.
        withTimeout(10_000) { executor.state.first { it == StepState.COMPLETED } }
        // The step state alone is not enough; each command must also report COMPLETED.
        assertTrue(executor.commands.all { it.state.value == CommandState.COMPLETED })
        // The localized string for "coupon_reminder" must equal the bundled resource text.
        assertEquals(app.getString(org.welvavan.app.R.string.coupon_reminder),
            app.provideLocalizedStrings().get("coupon_reminder"))
        // remoteConfigUseCase() returns a callable, invoked with the trailing () to get the
        // config.
        val config = app.appComponent.remoteConfigUseCase()()
        assertTrue(config.featureFlags.isCyberEnabled && !config.featureFlags.isChatEnabled)
        assertEquals(listOf(PopularTabType.TOP, PopularTabType.SPORT, PopularTabType.CYBER), config.popularTabConfig.tabs)
    }

    @Test
    fun withoutAServerTheCommandsFailAndTheStepStaysOpen() = runBlocking {
        val executor = app.appComponent.appStartCommandExecutor()

        executor.execute(app.appComponent.coroutineDispatchers())

        withTimeout(10_000) {
            // Waiting only for the first command to fail is enough to check that the step state is
            // not completed.
            executor.commands.first().state.first { it == CommandState.FAILED }
        }
        assertEquals(StepState.NOT_COMPLETED, executor.state.first())
    }
}
