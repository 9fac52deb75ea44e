/*
 * Checks that pinging follows the app's foreground state. The test stores a session token, then
 * counts the pings the local AppServer records under key 1001. Setting up the activity should give
 * one ping. Stopping and restarting it should give exactly one more.
 */
package org.welvavan.app

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.client1.features.appactivity.ApplicationActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer
import user.UserRepository

@RunWith(RobolectricTestRunner::class)
class PingSwitchTest {

    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()
    private val server = AppServer.start()

    @After
    fun stopServer() {
        app.pingFeature.get().pingController().stop()
        server.stop()
        System.clearProperty(AppServer.DOMAIN_SETTING)
    }

    /**
     * Polls every 20 ms, for up to 5 s, until the count reaches expected. It then waits another
     * 200 ms, so any extra ping still shows up in the returned count.
     */
    private fun pingsAfterIdle(expected: Int): Int {
        shadowOf(Looper.getMainLooper()).idle()
        val end = System.currentTimeMillis() + 5_000
        while ((server.pings[1001L]?.get() ?: 0) < expected && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(200)
        return server.pings[1001L]?.get() ?: 0
    }

    @Test
    fun foregroundStartsThePingAndBackgroundStopsIt() {
        UserRepository(app.privatePreferencesWrapper).setToken("session-1001")
        val activity = Robolectric.buildActivity(ApplicationActivity::class.java).setup()
        assertEquals(1, pingsAfterIdle(1))

        activity.pause().stop()
        activity.start()
        assertEquals(2, pingsAfterIdle(2))
    }
}
