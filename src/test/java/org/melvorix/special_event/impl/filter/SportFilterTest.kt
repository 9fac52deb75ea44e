/*
 * Tests the special-event sport filter in two ways. The first is a plain check of the onDay
 * extension, which picks one day's games for a set of sport ids. The second runs under
 * Robolectric: a selection use case toggles ids in a SportFilterRepository, and a chips stream use
 * case combines those ids with sport names fetched from a local AppServer through
 * DictionariesRepository. The server is started before any repository is built and stopped in
 * finally, so a failed assertion does not leave it running.
 */
package org.melvorix.special_event.impl.filter

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.ServiceGenerator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.app_start.impl.domain.usecase.DictionariesRepository
import org.melvorix.onexlocalization.GetLanguageUseCase
import org.melvorix.onexlocalization.LocaleInteractor
import org.melvorix.special_event.impl.filter.data.datasource.SportFilterIdsLocalDataSource
import org.melvorix.special_event.impl.filter.domain.model.SportFilterModel
import org.melvorix.special_event.impl.filter.domain.usecase.GetSportFilterModelListStreamUseCase
import org.melvorix.special_event.impl.filter.domain.usecase.SportFilterSelectionUseCase
import org.melvorix.special_event.impl.main.domain.eventgames.EventGameModel
import org.melvorix.special_event.impl.main.domain.eventgames.onDay
import org.robolectric.RobolectricTestRunner
import preferences.PreferencesFactory
import preferences.PrivatePreferencesWrapper
import server.AppServer
import sportfilter.SportFilterRepository
import sports.SportRepository

@RunWith(RobolectricTestRunner::class)
class SportFilterTest {

    /**
     * Builds a timestamp in the default time zone at a whole hour; across the tests only the day
     * and hour vary.
     */
    private fun date(day: Int, hour: Int): Date = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, day, hour, 0, 0) }.time

    /**
     * Every game has the same team names, so only id, sport id and start time drive the filtering
     * checks.
     */
    private fun game(id: Long, sportId: Long, day: Int, hour: Int) = EventGameModel(id, sportId, "A", "B", date(day, hour), null)

    @Test
    fun theDaysGamesAreThoseOfThePickedSportsOrOfEverySportWhenNoneIsPicked() {
        // Games 1 and 2 share a day but have different sports (1 and 4), and game 3 is sport 1 on
        // the next day, so each assertion separates the day rule from the sport rule.
        val games = listOf(game(1, 1, 17, 12), game(2, 4, 17, 18), game(3, 1, 18, 12))
        val day = date(17, 9)
        // An empty sport set means no sport filter: both games of the day pass in their list
        // order, and game 3 drops out only because of its day.
        assertEquals(listOf(1L, 2L), games.onDay(day, emptySet()).map { it.id })
        // With sport 4 picked, only game 2 remains, even though game 1 is on the same day.
        assertEquals(listOf(2L), games.onDay(day, setOf(4L)).map { it.id })
        // A null day yields no games at all rather than every game.
        assertEquals(emptyList<Long>(), games.onDay(null, emptySet()).map { it.id })
    }

    @Test
    fun aClickPicksTheSportAndASecondOneUnpicksItAndTheChipsCarryTheDictionarysNames() = runBlocking {
        val server = AppServer.start()
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val language = GetLanguageUseCase(LocaleInteractor(PrivatePreferencesWrapper(PreferencesFactory(context))))
            val repository = SportFilterRepository(SportFilterIdsLocalDataSource())
            val sports = SportRepository(DictionariesRepository(ServiceGenerator({ server.url }), language))
            val chips = GetSportFilterModelListStreamUseCase(repository, sports)
            val select = SportFilterSelectionUseCase(repository)

            // A first select of id 4 marks it picked. The chips for ids 1 and 4 then come out in
            // the order asked, named from the server's dictionary, with only sport 4 flagged.
            select(4L)
            assertEquals(
                listOf(SportFilterModel(1, "Football", false), SportFilterModel(4, "Tennis", true)),
                chips(listOf(1L, 4L)).first(),
            )
            // Selecting 1 and then 4 again leaves only 1: a repeated select of a picked id removes
            // it, while other picked ids stay.
            select(1L)
            select(4L)
            assertEquals(setOf(1L), repository.getSelectedSportIds().first())
        } finally {
            server.stop()
        }
    }
}
