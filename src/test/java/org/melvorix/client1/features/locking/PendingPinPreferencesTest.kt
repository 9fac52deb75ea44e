/*
 * Checks that PendingPinPreferences writes its pending flag under the key PENDING_PIN in the
 * public preferences, reading it back through a second wrapper built from the same factory of the
 * application's component.
 */
package org.melvorix.client1.features.locking

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.ApplicationLoader
import preferences.PublicPreferencesWrapper

@RunWith(RobolectricTestRunner::class)
class PendingPinPreferencesTest {

    @Test
    fun thePendingFlagIsKeptInThePublicPreferences() {
        val factory = ApplicationProvider.getApplicationContext<ApplicationLoader>().appComponent.preferencesFactory()
        PendingPinPreferences(PublicPreferencesWrapper(factory)).setPending(true)

        // A fresh wrapper shows the value was stored, not merely held in the first wrapper object.
        assertTrue(PublicPreferencesWrapper(factory).getBoolean("PENDING_PIN", false))
    }
}
