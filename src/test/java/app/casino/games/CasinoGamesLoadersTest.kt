/*
 * Checks that CategoryGamesLoader and PopularGamesLoader pass their arguments through to the use
 * cases, adding the service domain from GetServiceUseCase and a flag from the remote config. The
 * fakes record each call's arguments as a list in calls, which the tests compare with the expected
 * lists. The domain is read once in a field initializer from the app's domain resolver, and the
 * tests expect the loaders to pass that same value.
 */
package app.casino.games

import casinogames.CategoryGamesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.melvorix.casino.category.domain.usecases.GetFilterTypeFromSavedFiltersUseCase
import org.melvorix.casino.category.domain.usecases.GetPopularGamesUseCase
import org.melvorix.casino.model.Game
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigRepository
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase
import commonconfig.CommonConfigRepository
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.ApplicationLoader
import androidx.test.core.app.ApplicationProvider
import settings.GetServiceUseCase

@RunWith(RobolectricTestRunner::class)
class CasinoGamesLoadersTest {

    private val games = listOf(Game(), Game())
    private val calls = mutableListOf<List<Any>>()
    private val service = GetServiceUseCase(ApplicationProvider.getApplicationContext<ApplicationLoader>().domainResolverComponent)
    /**
     * Read once here; the expected lists below use it as the service argument.
     */
    private val domain = service()
    private val remoteConfig = RemoteConfigUseCase(RemoteConfigRepository(CommonConfigRepository()))

    @Test
    fun categoryPageAsksWithTheServiceConfigAndFilterType() = runBlocking {
        val pages = object : CategoryGamesUseCase {
            override suspend fun invoke(
                partitionId: Long, filtersList: List<String>, providersList: List<String>, subStringValue: String,
                service: String, orderVersionEnabled: Boolean, sendProducts: Boolean, filterType: Int, skip: Int, limit: Int,
            ): List<Game> = games.also {
                // Recorded in the invoke parameter order, so index 7 is filterType.
                calls.add(listOf(partitionId, filtersList, providersList, subStringValue, service, orderVersionEnabled, sendProducts, filterType, skip, limit))
            }
        }
        // The fake maps hasFilters to 2 or 1, so the recorded filterType shows which answer the
        // loader passed on.
        val filterType = object : GetFilterTypeFromSavedFiltersUseCase { override fun invoke(hasFilters: Boolean) = if (hasFilters) 2 else 1 }
        val loader = CategoryGamesLoader(pages, filterType, remoteConfig, service)
        assertEquals(games, loader.loadCategoryGames(3, listOf("new"), listOf("p"), "ro", true, false, 20, 10))
        // Recorded as orderVersionEnabled false, sendProducts true and filterType 2, the fake's
        // answer for hasFilters true, with the domain at service.
        assertEquals(listOf(3L, listOf("new"), listOf("p"), "ro", domain, false, true, 2, 20, 10), calls.single())
        loader.loadCategoryGames(3, emptyList(), listOf("p"), "", false, true, 0, 10)
        // The second call changes both the filter list and the flags, and filterType falls to 1,
        // the fake's answer for hasFilters false.
        assertEquals(1, calls.last()[7])
    }

    @Test
    fun popularGamesComeFromTheServiceOfTheMoment() = runBlocking {
        val popular = object : GetPopularGamesUseCase {
            override fun invoke(partitionId: Long, filtersList: List<String>, providersList: List<String>, service: String, orderVersionEnabled: Boolean, limit: Int): Flow<List<Game>> {
                calls.add(listOf(partitionId, filtersList, providersList, service, orderVersionEnabled, limit))
                return flowOf(games)
            }
        }
        // single() collects the flow and requires exactly one emission, which flowOf(games) gives.
        assertEquals(games, PopularGamesLoader(popular, remoteConfig, service).getPopularGames(1, emptyList(), listOf("p"), 5).single())
        // The remote-config flag arrives as false here too.
        assertEquals(listOf(1L, emptyList<String>(), listOf("p"), domain, false, 5), calls.single())
    }
}
