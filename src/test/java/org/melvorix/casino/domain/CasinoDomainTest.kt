/*
 * Gathers small casino domain checks. They cover how the brands use case orders its arguments and
 * reads the test-section flag live, how the favourites use cases act on a fake repository, the
 * three-second retryDelay and its cancellation, the default-factory lambda of the providers list,
 * and the parameters CasinoAnalytics logs. Each test builds its own fakes and records what the
 * code under test passes to them.
 */
package org.melvorix.casino.domain

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import casinomodels.CasinoBrandModel
import casinorepository.CasinoBrandsRepository
import favorites.FavoritesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.analytics.domain.AnalyticsTracker
import org.melvorix.analytics.domain.scope.CasinoAnalytics
import org.melvorix.casino.brands.domain.usecases.CasinoBrandsUseCase
import org.melvorix.casino.favorite.domain.usecases.ClearFavoritesUseCase
import org.melvorix.casino.favorite.domain.usecases.ObserveFavoritesUpdatesUseCase
import org.melvorix.casino.model.FavoriteClearSource
import org.melvorix.casino.model.PartitionType
import org.melvorix.casino.providers.presentation.fragments.ProvidersListFragmentDefaultFactoryLambda
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.ApplicationLoader
import settings.TestRepository

@RunWith(RobolectricTestRunner::class)
class CasinoDomainTest {

    @Test
    fun theBrandsUseCaseAsksTheRepositoryWithTheTestSectionAsItIsAtTheCall() {
        val preferences = ApplicationProvider.getApplicationContext<ApplicationLoader>().privatePreferencesWrapper
        val asked = mutableListOf<List<Any>>()
        val result = emptyFlow<List<CasinoBrandModel>>()
        val repository = object : CasinoBrandsRepository {
            override fun getCasinoBrandsFlow(
                partitionId: Long, nightMode: Boolean, limit: Int, skip: Int, sortType: String, searchQuery: String,
                brandsId: String, hasCasinoBrandsFullInfo: Boolean, testSection: Boolean,
            ): Flow<List<CasinoBrandModel>> = result.also {
                // Records the arguments in the repository's parameter order, so any reordering by
                // the use case is visible.
                asked += listOf(partitionId, nightMode, limit, skip, sortType, searchQuery, brandsId, hasCasinoBrandsFullInfo, testSection)
            }
        }
        val useCase = CasinoBrandsUseCase(repository, TestRepository(preferences))
        // The use case takes sort type and search before limit and skip. Its eighth argument comes
        // back second as nightMode, and its seventh as hasCasinoBrandsFullInfo. testSection is not
        // an argument: it is read from TestRepository.
        assertSame(result, useCase.getCasinoBrands(1, "popular", "net", 20, 40, "3,4", true, false))
        // The flag is written only after the first call, and the second call sees true, so it is
        // read on every call.
        preferences.putBoolean(TestRepository.TEST_SECTION, true)
        useCase.getCasinoBrands(2, "abc", "", 10, 0, "", false, true)
        assertEquals(listOf(listOf(1L, false, 20, 40, "popular", "net", "3,4", true, false), listOf(2L, true, 10, 0, "abc", "", "", false, true)), asked)
    }

    @Test
    fun theFavouritesUseCasesClearAllAndPassOnTheUpdates() = runBlocking {
        val updates = MutableSharedFlow<Unit>()
        var cleared = 0
        val repository = object : FavoritesRepository {
            override suspend fun clearBySource(source: FavoriteClearSource, brandsApi: Boolean, subcategoryId: Int) = Unit
            // Counts the calls so the test can see that ClearFavoritesUseCase reached clearAll
            // exactly once.
            override fun clearAll() { cleared++ }
            override fun observeUpdates(): Flow<Unit> = updates
        }
        ClearFavoritesUseCase(repository)()
        assertEquals(1, cleared)
        // Completes only after one Unit arrives, so the join below waits for the emission to pass
        // through the use case's flow.
        val update = launch { ObserveFavoritesUpdatesUseCase(repository).observe().first() }
        // A MutableSharedFlow with the default of no replay drops emissions that no collector is
        // subscribed to, so the test waits until the launched collector has subscribed.
        while (updates.subscriptionCount.value == 0) kotlinx.coroutines.yield()
        updates.emit(Unit)
        update.join()
    }

    @Test
    fun theRetryPauseLastsThreeSecondsUnlessCancelled() = runBlocking {
        val started = System.nanoTime()
        retryDelay()
        // 3_000_000_000 ns is three seconds, the lower bound for a pause that is not cancelled.
        assertTrue(System.nanoTime() - started >= 3_000_000_000)
        // The launched pause runs on the same runBlocking thread; cancelling it must end it within
        // one second instead of three.
        val pause = launch { retryDelay() }
        val cancelled = System.nanoTime()
        pause.cancel()
        pause.join()
        assertTrue(System.nanoTime() - cancelled < 1_000_000_000)
    }

    @Test
    fun theProvidersListUsesItsOwnersDefaultFactoryElseTheFragments() {
        val fragment = Fragment()
        val factory = object : ViewModelProvider.Factory {}
        val withFactory = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = factory
        }
        val plain = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // When the owner also offers a default factory, the lambda returns that owner's factory.
        assertSame(factory, ProvidersListFragmentDefaultFactoryLambda(fragment, lazy { withFactory })())
        val activity = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        // The fragment is attached first, because reading its defaultViewModelProviderFactory
        // needs it to be attached.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        // When the owner is a plain ViewModelStoreOwner, the lambda falls back to the fragment's
        // own factory.
        assertSame(fragment.defaultViewModelProviderFactory, ProvidersListFragmentDefaultFactoryLambda(fragment, lazy { plain })())
    }

    @Test
    fun casinoAnalyticsNamesTheFilterScreenOfSlotsAndLiveCasinoOnlyAndTheOpenGameError() {
        val logged = mutableListOf<Pair<String, Map<String, Any>>>()
        // All three tracker methods record into one list, so the check holds whichever method
        // CasinoAnalytics calls.
        val analytics = CasinoAnalytics(object : AnalyticsTracker {
            override fun logEvent(event: String) { logged += event to emptyMap() }
            override fun logEventWithParams(event: String, params: Map<String, Any>) { logged += event to params }
            override fun logEvent(event: String, params: Map<String, Any>) { logged += event to params }
        })
        analytics.logGamePageFilterScreen(PartitionType.SLOTS.id)
        analytics.logGamePageFilterScreen(PartitionType.LIVE_CASINO.id)
        // Id 99 is neither slots nor live casino, and the expected list shows it logs nothing.
        analytics.logGamePageFilterScreen(99)
        analytics.logGameCasinoError(7, 42)
        // The error value joins the second and first arguments as 42_7, and open_method always
        // carries the same fixed value.
        assertEquals(
            listOf(
                "game_page_filter_call" to mapOf("screen" to "cas_slots"),
                "game_page_filter_call" to mapOf("screen" to "cas_live"),
                "game_casino_error" to mapOf("dim_casino_open_game_error" to "42_7", "open_method" to "OpenGame2"),
            ),
            logged
        )
    }
}
