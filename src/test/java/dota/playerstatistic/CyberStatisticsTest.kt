/*
 * Tests buildRaceUiModel and CybersportAnalytics. For a side, the builder picks that side's team
 * for the header and lays out the statistic column titles and player values. A tablet layout gets
 * more columns than a phone layout. The analytics test records each event through a fake tracker
 * and compares names and parameters.
 */
package dota.playerstatistic

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.analytics.domain.AnalyticsTracker
import org.melvorix.analytics.domain.scope.CybersportAnalytics
import org.melvorix.cyber.dota.impl.presentation.statistic.race.DotaRaceUiModel
import org.melvorix.cyber.game.core.presentation.dota.playerstatistic.model.PlayerStatisticItem
import org.robolectric.RobolectricTestRunner
import racemodel.RaceHeaderUiModel
import resources.ResourceManagerImpl
import statistic.PlayerStatisticModel
import statistic.TeamStatisticModel
import teams.TeamModel

@RunWith(RobolectricTestRunner::class)
class CyberStatisticsTest {

    private val teams = TeamModel(DotaRaceUiModel.DIRE, "ts", "og", "Team Spirit", "OG")
    /**
     * One player with eight numbers, one for each tablet column.
     */
    private val players = TeamStatisticModel(listOf(PlayerStatisticModel(25, 310, 720, 800, 9, 2, 14, 1)))
    private val resources = ResourceManagerImpl(ApplicationProvider.getApplicationContext())

    /**
     * Casts every item to StatisticValue, so any other kind of item fails the test with a
     * ClassCastException.
     */
    private fun List<PlayerStatisticItem>.values() = map { (it as PlayerStatisticItem.StatisticValue).value }

    @Test
    fun aSideShowsItsTeamAndOneColumnPerNumberOfTheLayout() {
        // Tablet gives eight columns; phone gives five, dropping LH, Gpm and Epm.
        val radiant = buildRaceUiModel(DotaRaceUiModel.RADIANT, teams, players, resources, tablet = true)
        val dire = buildRaceUiModel(DotaRaceUiModel.DIRE, teams, players, resources, tablet = false)

        // RADIANT picks the "og"/"OG" pair and DIRE the "ts"/"Team Spirit" pair. The image path is
        // "/static/img/cyber/teams/" + id + ".png".
        assertEquals(RaceHeaderUiModel("/static/img/cyber/teams/og.png", "OG", isRadiant = true), radiant.header.header)
        assertEquals(RaceHeaderUiModel("/static/img/cyber/teams/ts.png", "Team Spirit", isRadiant = false), dire.header.header)
        assertEquals(listOf("Lvl", "LH", "Gpm", "Epm", "K", "D", "A", "Ult"), radiant.statistics.statistics.values())
        assertEquals(listOf(listOf("25", "310", "720", "800", "9", "2", "14", "1")), radiant.players.players.map { it.values() })
        assertEquals(listOf("Lvl", "K", "D", "A", "Ult"), dire.statistics.statistics.values())
        assertEquals(listOf(listOf("25", "9", "2", "14", "1")), dire.players.players.map { it.values() })
    }

    @Test
    fun theCyberSectionsChoicesAreLoggedWithTheirScreen() {
        val logged = mutableListOf<Pair<String, Map<String, Any>>>()
        // Every tracker entry point appends to logged; the three-argument logEvent forwards to
        // logEventWithParams.
        val analytics = CybersportAnalytics(object : AnalyticsTracker {
            override fun logEvent(event: String) { logged += event to emptyMap() }
            override fun logEventWithParams(event: String, params: Map<String, Any>) { logged += event to params }
            override fun logEvent(event: String, params: Map<String, Any>) = logEventWithParams(event, params)
        })

        analytics.logCybersportPopularChooseMain(5)
        analytics.logCybersportActionsCall()
        // The Int 5 must reach the params as Long 5L, because map equality compares boxed types,
        // and the screen name is "cybersport_main".
        assertEquals(
            listOf("cybersport_popular_choose" to mapOf("sport_id" to 5L, "screen" to "cybersport_main"), "cybersport_actions_call" to emptyMap()),
            logged
        )
    }
}
