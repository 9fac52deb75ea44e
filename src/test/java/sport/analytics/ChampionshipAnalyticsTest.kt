/*
 * Drives ChampionshipAnalytics through a tracker that records only the two-argument logEvent
 * calls, then compares the recorded event names and parameter maps.
 */
package sport.analytics

import org.junit.Assert.assertEquals
import org.junit.Test
import org.melvorix.analytics.domain.AnalyticsEventModel.EntryPointType.SpecialEventScreenSection.SportGamesEntryPoint
import org.melvorix.analytics.domain.AnalyticsTracker

class ChampionshipAnalyticsTest {

    /**
     * The other two tracker methods discard their input, so only logEvent(event, params) calls
     * land in this list.
     */
    private val events = mutableListOf<Pair<String, Map<String, Any>>>()
    private val analytics = ChampionshipAnalytics(object : AnalyticsTracker {
        override fun logEvent(event: String) = Unit
        override fun logEventWithParams(event: String, params: Map<String, Any>) = Unit
        override fun logEvent(event: String, params: Map<String, Any>) {
            events += event to params
        }
    })

    @Test
    fun aTabIsReportedByItsTitleAndAnyPositionButTheFirstTwoAsTheSchedule() {
        analytics.logTabOption(7, 2)
        // Position 2 is expected to report "statistic" and position 5 "schedule", each keyed by
        // championship id 7.
        analytics.logTabOption(7, 5)
        assertEquals(
            listOf("sport_champ_option" to mapOf("championship_id" to 7, "option" to "statistic"), "sport_champ_option" to mapOf("championship_id" to 7, "option" to "schedule")),
            events,
        )
    }

    @Test
    fun aBetCallReportsTheSubSportOnlyForSport40AndTheErrorOnlyWhenThereIsOne() {
        val schedule = SportGamesEntryPoint.ScheduleScreen(1)
        // With error -1 no error_code key appears. Sport 40 adds sub_sport_id 7 as a Long, while
        // the error code 3 in the next call stays an Int.
        analytics.logBetCall(40, 7, schedule, 1, "p", -1)
        analytics.logBetCall(1, 7, schedule, 1, "p", 3)
        assertEquals(mapOf("sport_id" to 40L, "screen" to "sport_champ_schedule", "tab_id" to 1L, "option" to "p", "sub_sport_id" to 7L), events[0].second)
        assertEquals(mapOf("sport_id" to 1L, "screen" to "sport_champ_schedule", "tab_id" to 1L, "option" to "p", "error_code" to 3), events[1].second)
    }
}
