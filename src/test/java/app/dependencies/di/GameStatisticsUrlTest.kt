/*
 * Checks that the statistics provider built by PresenterFactory asks MainStatisticRepository with
 * the config's statistics setting, the current service domain and the current theme. The Recorder
 * fake stores each call's arguments. Between two calls the test switches the theme to DARK and
 * moves the domain, and the second recorded call shows both changes, so neither is fixed when the
 * provider is built.
 */
package app.dependencies.di

import androidx.test.core.app.ApplicationProvider
import com.melvorix.onexcore.themes.Theme
import commonconfig.CommonConfig
import commonconfig.CommonConfigRepository
import domainresolver.DomainResolverComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.PreferencesFactory
import preferences.PrivatePreferencesWrapper
import settings.GetServiceUseCase
import settings.GetThemeUseCase
import statisticsdata.MainStatisticRepository
import statisticsmodel.WebStatisticsSettings

@RunWith(RobolectricTestRunner::class)
class GameStatisticsUrlTest {

    /** The repository's side is the server's; this one records what it is asked for. */
    private class Recorder : MainStatisticRepository {
        /**
         * One list per call, in getWebStatisticsSettings' parameter order.
         */
        val asked = mutableListOf<List<Any>>()
        val settings = WebStatisticsSettings()
        override fun getWebStatisticsSettings(gameId: String, sportId: Int, rtl: Boolean, screenWidth: Int, statisticsSetting: String, service: String, night: Boolean): WebStatisticsSettings {
            asked += listOf(gameId, sportId, rtl, screenWidth, statisticsSetting, service, night)
            return settings
        }
    }

    @Test
    fun theStatisticsPageIsAskedForWithTheConfigTheServerAndTheThemeInForce() {
        val repository = Recorder()
        val config = CommonConfigRepository().apply { config = CommonConfig(statisticsSetting = "web") }
        val preferences = PrivatePreferencesWrapper(PreferencesFactory(ApplicationProvider.getApplicationContext()))
        var domain = "http://127.0.0.1:8080"
        // The resolver reads the local var on every call, so reassigning domain later changes what
        // the service returns.
        val service = GetServiceUseCase(object : DomainResolverComponent { override fun domain() = domain })
        // The factories take providers as lambdas; get() builds the provider used below.
        val provider = PresenterFactory.create({ service }, ConfigFactory.create({ repository }, { config }), { GetThemeUseCase(preferences) }).get()

        // The provider must return the repository's settings object itself.
        assertSame(repository.settings, provider.getStatisticsModel("g1", 1, false, 1080))
        preferences.putString(GetThemeUseCase.THEME, Theme.DARK.name)
        domain = "http://127.0.0.1:9090"
        provider.getStatisticsModel("g2", 40, true, 720)

        // night is false under the default theme and true once DARK is stored; "web" comes from
        // the config in both calls.
        assertEquals(
            listOf(listOf("g1", 1, false, 1080, "web", "http://127.0.0.1:8080", false), listOf("g2", 40, true, 720, "web", "http://127.0.0.1:9090", true)),
            repository.asked,
        )
    }
}
