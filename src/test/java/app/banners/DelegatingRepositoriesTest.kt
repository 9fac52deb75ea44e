/*
 * Checks that several repositories, loaders and interactors pass each call straight to the source
 * they wrap. The fakes record every call as a string in calls. The tests then compare returned
 * values by identity with assertSame and compare the recorded strings in call order. Suspend calls
 * run inside runBlocking.
 */
package app.banners

import app.gameevents.GameEventRepository
import app.stadium.StadiumDeleter
import app.stadium.StadiumEventsLoader
import app.stadium.StadiumRepository
import bannerdata.BannerLocalDataSource
import bannerdata.IdSetLocalDataSource
import bannermodel.Banner
import eventmodel.Event
import gameeventdata.GameEventLocalDataSource
import gameeventmodel.GameEventItem
import gamemodel.GameKey
import horses.runners.HorseRunnersInteractor
import horsesdata.HorsesRunnersRepository
import horsesmodels.HorseRunner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import stadiummodels.StadiumEvent

/** The repositories and interactors that hand each call to their source unchanged. */
class DelegatingRepositoriesTest {

    /**
     * Shared by the fakes of one test; because JUnit builds a new instance for each test, every
     * test starts with it empty.
     */
    private val calls = mutableListOf<String>()

    @Test
    fun bannersAndIdsGoToTheirLocalSources() = runBlocking {
        val banners = listOf(Banner())
        val flow = MutableStateFlow(banners)
        val repository = BannerRepository(object : BannerLocalDataSource {
            override fun observeBanners() = flow
            override suspend fun saveBanners(banners: List<Banner>) { calls += "save ${banners.size}" }
            // The fake returns the outer banners list, so assertSame can show the repository hands
            // back its source's result unchanged.
            override fun getCachedBanners(cacheTimeMs: Long) = banners.also { calls += "cached $cacheTimeMs" }
        })
        assertSame(flow, repository.observeBanners())
        repository.saveBanners(banners)
        // The 60_000 reaches the source unchanged, as the recorded "cached 60000" shows.
        assertSame(banners, repository.getCachedBanners(60_000))

        // This fake keeps the set in a field and records nothing, so calls holds only the two
        // banner entries.
        val ids = IdSetRepository(object : IdSetLocalDataSource {
            var set = emptySet<String>()
            override fun getIds() = set
            override fun setIds(idSet: Set<String>) { set = idSet }
        })
        ids.setIds(setOf("a"))
        assertEquals(setOf("a"), ids.getIds())
        // observeBanners and the id calls add no entry, so only the save and the cached read
        // appear, in that order.
        assertEquals(listOf("save 1", "cached 60000"), calls)
    }

    @Test
    fun gameEventsGoToTheirLocalSource() {
        val events = mapOf(GameKey() to GameEventItem())
        val event = Event()
        val repository = GameEventRepository(object : GameEventLocalDataSource {
            override fun getGameEvents() = events
            override fun isCacheEmpty() = false
            override fun removeGameEvent(gameId: Long) { calls += "remove $gameId" }
            // Records whether the very same Event instance arrived, so "zip true" shows the
            // repository passed it on as given.
            override fun saveGameZip(gameZip: Event) { calls += "zip ${gameZip === event}" }
            override fun setCoefsCut(coefsCut: Boolean) { calls += "cut $coefsCut" }
        })
        assertSame(events, repository.getGameEvents())
        // The fake's false must come back as is.
        assertEquals(false, repository.isCacheEmpty())
        repository.removeGameEvent(5)
        repository.saveGameZip(event)
        repository.setCoefsCut(true)
        assertEquals(listOf("remove 5", "zip true", "cut true"), calls)
    }

    @Test
    fun stadiumEventsAndHorseRunnersComeFromTheirRepositories() = runBlocking {
        val stadiumEvents = listOf(StadiumEvent())
        // One fake backs both StadiumEventsLoader and StadiumDeleter, so their calls land in one
        // ordered list.
        val stadiums = object : StadiumRepository {
            override suspend fun loadEvents(eventId: Int) = stadiumEvents.also { calls += "load $eventId" }
            override fun deleteEvent(eventId: Int) { calls += "delete $eventId" }
        }
        assertSame(stadiumEvents, StadiumEventsLoader(stadiums).loadEvents(3))
        StadiumDeleter(stadiums).deleteEvent(4)

        val runners = listOf(HorseRunner())
        val interactor = HorseRunnersInteractor(object : HorsesRunnersRepository {
            override suspend fun loadRunners(gameId: String) = runners.also { calls += "runners $gameId" }
        })
        assertSame(runners, interactor.loadRunners("g1"))
        // The order shows the load ran before the delete, and the runners load came last.
        assertEquals(listOf("load 3", "delete 4", "runners g1"), calls)
    }
}
