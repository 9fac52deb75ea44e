/*
 * Runs CheckAppUpdateScenario over a real TestRepository on the app's private preferences, a
 * resolver whose domain can be reassigned, and an AppUpdateRepository that records its arguments.
 * The scenario is called twice, and the tester settings and domain are changed in between. The
 * recorded arguments show that each call passes the caller's two flags together with the fake
 * words, the force-update flag and the domain as they stand at that call, not as they stood when
 * the scenario was built.
 */
package org.melvorix.app_update.impl.domain

import androidx.test.core.app.ApplicationProvider
import domainresolver.DomainResolverComponent
import fu.AppUpdateRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.app_update.impl.domain.scenarios.CheckAppUpdateScenario
import org.melvorix.app_update.impl.domain.usecases.CheckUpdateUseCase
import org.melvorix.app_update.impl.domain.usecases.GetFakeWordsUseCase
import org.melvorix.app_update.impl.domain.usecases.GetForceUpdateEnableUseCase
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.ApplicationLoader
import settings.GetServiceUseCase
import settings.TestRepository
import vt.AppUpdateResult

@RunWith(RobolectricTestRunner::class)
class CheckAppUpdateScenarioTest {

    private val result = object : AppUpdateResult {}
    private val calls = mutableListOf<List<Any>>()
    /**
     * Records each call's five arguments in call order and returns the one shared result object,
     * so the test can check identity with assertSame.
     */
    private val repository = object : AppUpdateRepository {
        override suspend fun checkUpdate(
            checkMinor: Boolean, forTest: Boolean, fakeWords: String, overrideUpdate: Boolean, domain: String
        ): AppUpdateResult = result.also { calls += listOf(checkMinor, forTest, fakeWords, overrideUpdate, domain) }
    }

    @Test
    fun theCheckSendsTheTestersSettingsAndTheDomainInForce() = runBlocking {
        val preferences = ApplicationProvider.getApplicationContext<ApplicationLoader>().privatePreferencesWrapper
        val testRepository = TestRepository(preferences)
        var domain = "http://127.0.0.1:1"
        val scenario = CheckAppUpdateScenario(
            GetFakeWordsUseCase(testRepository), GetForceUpdateEnableUseCase(testRepository),
            CheckUpdateUseCase(repository), GetServiceUseCase(object : DomainResolverComponent {
                // The local var is read again on every call, so the later reassignment shows
                // whether GetServiceUseCase asks the resolver anew.
                override fun domain() = domain
            })
        )

        assertSame(result, scenario.checkUpdate(checkMinor = true, forTest = false))
        // Both settings are written only after the first call, so that call sees their unset
        // values.
        preferences.putString(TestRepository.FAKE_WORDS, "beta")
        preferences.putBoolean(TestRepository.FORCE_UPDATE, true)
        domain = "http://127.0.0.1:2"
        scenario.checkUpdate(checkMinor = false, forTest = true)

        // Before anything is written, the fake words arrive as an empty string and force update as
        // false, and each call carries the domain that was current at the time.
        assertEquals(listOf(listOf(true, false, "", false, "http://127.0.0.1:1"),
            listOf(false, true, "beta", true, "http://127.0.0.1:2")), calls)
    }
}
