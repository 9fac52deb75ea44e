/*
 * Calls the maintenance repository's update against a local AppServer, with now taken once in
 * seconds. update passes now, and configCode makes an ordinary config request through the same
 * service generator. configCode returns its HTTP error code, or 200 on success, to show whether
 * normal requests are held back. Tests set Start and End on the server's maintenance object before
 * updating.
 */
package org.melvorix.prophylaxis.impl.prophylaxis.data

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import model.ProphylaxisModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.remoteconfig.domain.usecases.ConfigService
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.ApplicationLoader
import retrofit2.HttpException
import server.AppServer

/** The maintenance check through the app's component and HTTP client against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProphylaxisCheckTest {

    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()
    private val server = AppServer.start()
    private val repository = app.appComponent.prophylaxisRepository()
    /**
     * now is in seconds, while the Loaded model below holds milliseconds, which is why it expects
     * now * 1000.
     */
    private val now = System.currentTimeMillis() / 1000

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(AppServer.DOMAIN_SETTING)
    }

    private fun update() = runBlocking { repository.updateProphylaxis(false, server.url, now) }

    private fun configCode(): Int = runBlocking {
        // A successful call yields no exception, so the elvis operator turns that into 200.
        runCatching { app.appComponent.serviceGenerator().getService(ConfigService::class).config() }
            .exceptionOrNull()?.let { (it as HttpException).code() } ?: 200
    }

    @Test
    fun outsideTheWindowNothingIsHeldBack() {
        // With no window on the server, the result is Loaded and inactive, and config requests
        // succeed.
        assertEquals(ProphylaxisModel.Loaded(now * 1000, false), update())
        assertEquals(200, configCode())
    }

    @Test
    fun inTheWindowOnlyProphylaxisRequestsGoOut() {
        // The window runs from one minute ago to an hour ahead, so the check is active and config
        // requests fail with 2288.
        server.maintenance.addProperty("Start", now - 60)
        server.maintenance.addProperty("End", now + 3600)
        assertTrue(update().isActive)
        assertEquals(2288, configCode())
        // past the 3-minute cache the check still goes out; prophylaxis stays enabled for other requests
        server.maintenance.addProperty("End", now)
        // With End set to now, a check at now + 200 falls after the window and reports inactive.
        assertFalse(runBlocking { repository.updateProphylaxis(false, server.url, now + 200) }.isActive)
        assertEquals(2288, configCode())
    }

    @Test
    fun plannedWindowWithoutTheSwitchIsActiveByTheAppsTime() {
        // The window lies in the future relative to now, but the app time passed, now + 3700,
        // falls inside it.
        server.maintenance.addProperty("Start", now + 3600)
        server.maintenance.addProperty("End", now + 7200)
        assertTrue(runBlocking { repository.updateProphylaxis(false, server.url, now + 3700) }.isActive)
    }

    @Test
    fun unreachableServerIsStoredAsError() {
        // With the server stopped, the update returns an Error. The repository stores it as its
        // current value and reports it inactive.
        server.stop()
        val result = update()
        assertTrue(result is ProphylaxisModel.Error)
        assertEquals(result, repository.prophylaxis)
        assertFalse(result.isActive)
    }
}
