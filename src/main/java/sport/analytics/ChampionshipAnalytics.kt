/*
 * Turns user actions on championship screens into analytics events by calling
 * AnalyticsTracker.logEvent once per method, each time with a fixed event name and a small
 * parameter map. The injected tracker is the only state, and the methods can be called in any
 * order. Several methods send the same event name with different keys: three send
 * "sport_champ_team_choose", and two send "sport_champ_team_alert_approve". Where a screen value
 * is not passed in, it comes from the companion's entry-point mapping or from the imported
 * screenName extension.
 */
package sport.analytics

import hs.screenName
import java.util.Date
import org.melvorix.analytics.domain.AnalyticsEventModel
import org.melvorix.analytics.domain.AnalyticsTracker
import org.melvorix.analytics.domain.scope.special_event.PlayerMenuEvent
import org.melvorix.analytics.domain.scope.special_event.SelectCommandEvent
import org.melvorix.analytics.domain.scope.special_event.TeamMenuEvent
import org.melvorix.analytics.domain.scope.special_event.TourEvent

/**
 * Holds nothing but the tracker, so an instance only formats parameters and delegates to it.
 */
class ChampionshipAnalytics(private val analytics: AnalyticsTracker) {

    /**
     * Sends the gameIds list itself under "sport_id". logTeamChooseCountry joins its ids into one
     * string before sending them.
     */
    fun logTeamChoose(eventId: Int, gameIds: List<Int>, action: String) {
        analytics.logEvent(
            "sport_champ_team_choose",
            mapOf("championship_id" to eventId, "sport_id" to gameIds, "action" to action)
        )
    }

    /**
     * Sends the same event name as logTeamChoose but leaves out the "sport_id" key entirely.
     */
    fun logTeamChooseAction(eventId: Int, action: String) {
        analytics.logEvent(
            "sport_champ_team_choose",
            mapOf("championship_id" to eventId, "action" to action)
        )
    }

    /**
     * Pairs with logTeamAlertApproveAction, which sends this event name without the sport ids.
     */
    fun logTeamAlertApprove(eventId: Int, gameIds: List<Int>, action: String) {
        analytics.logEvent(
            "sport_champ_team_alert_approve",
            mapOf(
                "championship_id" to eventId,
                "sport_id" to gameIds,
                "action" to action
            )
        )
    }

    /**
     * Sends the alert-approve event name with only the championship id and action, and no
     * "sport_id" key.
     */
    fun logTeamAlertApproveAction(eventId: Int, action: String) {
        analytics.logEvent(
            "sport_champ_team_alert_approve",
            mapOf("championship_id" to eventId, "action" to action)
        )
    }

    /**
     * Puts the stadium id under the shared "option" key. Other methods put a team id, a date or a
     * game type under that same key, so "option" means something different for each event name.
     */
    fun logStadiumCall(eventId: Int, stadiumId: Long, screen: String) {
        analytics.logEvent(
            "bet_statistic_stadium_call",
            mapOf(
                "championship_id" to eventId,
                "option" to stadiumId,
                "screen" to screen
            )
        )
    }

    /**
     * "point" carries the menu entry's eventName, and "option" carries the team id.
     */
    fun logTeamPointCall(eventId: Int, teamId: Int, event: TeamMenuEvent) {
        analytics.logEvent(
            "statistic_team_point_call",
            mapOf("championship_id" to eventId, "option" to teamId, "point" to event.eventName)
        )
    }

    fun logAllStadiumCall(eventId: Int, screen: String) {
        analytics.logEvent(
            "bet_statistic_all_stadium_call",
            mapOf("championship_id" to eventId, "screen" to screen)
        )
    }

    fun logMedalTableSportChoose(eventId: Int, sport: String) {
        analytics.logEvent(
            "bet_statistic_medal_table_sport_choose",
            mapOf(
                "championship_id" to eventId,
                "sport_id" to sport
            )
        )
    }

    /**
     * Sends only the menu point, with no championship id.
     */
    fun logPlayerMenuCall(event: PlayerMenuEvent) {
        analytics.logEvent("bet_statistic_player_menu_call", mapOf("point" to event.eventName))
    }

    /**
     * The screen is always "top_champ", whichever screen the call comes from.
     */
    fun logRecommendedGame(sportId: Int, sportGameType: String) {
        analytics.logEvent(
            "bet_recommended_game",
            mapOf("sport_id" to sportId, "option" to sportGameType, "screen" to "top_champ")
        )
    }

    /**
     * sportId is a String here, while most other methods take it as a number.
     */
    fun logHeaderFilterCall(sportId: String, screen: String) {
        analytics.logEvent(
            "main_header_filter_call",
            mapOf("sport_id" to sportId, "screen" to screen)
        )
    }

    fun logSearchCall(screen: String) {
        analytics.logEvent(
            "search_call",
            mapOf("screen" to screen)
        )
    }

    /**
     * The argument order is the reverse of the map: searchResult goes to "search", and
     * searchScreenType goes to "screen".
     */
    fun logSearchResult(searchScreenType: String, searchResult: String) {
        analytics.logEvent("search_result", mapOf("search" to searchResult, "screen" to searchScreenType))
    }

    /**
     * The selected date goes into the map as a Date object, not as formatted text.
     */
    fun logSchedule(eventId: Int, selectedCalendarDate: Date) {
        analytics.logEvent(
            "sport_champ_s\u0441hedule",
            mapOf(
                "championship_id" to eventId,
                "option" to selectedCalendarDate
            )
        )
    }

    fun logMainMenuTop(eventId: Int) {
        analytics.logEvent("main_menu_top", mapOf("championship_id" to eventId))
    }

    fun logPopularCall(eventId: Int) {
        analytics.logEvent(
            "sport_champ_popular_call",
            mapOf("championship_id" to eventId)
        )
    }

    fun logExtendedMedalTableCall(eventId: Int, screen: String) {
        analytics.logEvent(
            "bet_statistic_extended_medal_table_call", mapOf(
                "championship_id" to eventId,
                "screen" to screen
            )
        )
    }

    fun logMedalTableFilterCall(eventId: Int) {
        analytics.logEvent(
            "bet_statistic_medal_table_filter_call",
            mapOf("championship_id" to eventId)
        )
    }

    /**
     * Builds the "bet_call" payload. Four keys are always present, and "sub_sport_id" and
     * "error_code" are added only when they carry a value.
     */
    fun logBetCall(
        sportId: Long,
        subSportId: Long,
        entryPoint: AnalyticsEventModel.EntryPointType,
        betType: Long,
        betParams: String,
        errorCode: Int
    ) {
        // Sport-games entry points get their name from the companion mapping. Every other entry
        // point uses the imported screenName extension.
        val screen = if (entryPoint is AnalyticsEventModel.EntryPointType.SpecialEventScreenSection.SportGamesEntryPoint) {
            screenName(entryPoint)
        } else {
            entryPoint.screenName()
        }
        // The sub-sport id is only reported for sport 40
        val realSubSportId = if (sportId == 40L) subSportId else 0L
        // A mutable map is needed here because the optional keys are added after construction.
        val param = mutableMapOf<String, Any>(
            "sport_id" to sportId,
            "screen" to screen,
            "tab_id" to betType,
            "option" to betParams
        ).apply {
            // For sportId 40 and subSportId 7, "sub_sport_id" = 7 is added. For sport 40 with
            // subSportId 0, or for any other sport, the key is left out.
            if (realSubSportId != 0L) this["sub_sport_id"] = realSubSportId
            // -1 means no error, so "error_code" is sent only for other values, including 0.
            if (errorCode != -1) this["error_code"] = errorCode
        }
        analytics.logEvent("bet_call", param)
    }

    fun logBetHistoryChampCall(eventId: Int, screen: String) {
        analytics.logEvent(
            "bet_history_champ_call",
            mapOf("championship_id" to eventId, "screen" to screen)
        )
    }

    fun logTeamCall(eventId: Int, teamClId: Int) {
        analytics.logEvent(
            "statistic_team_call",
            mapOf("championship_id" to eventId, "option" to teamClId)
        )
    }

    /**
     * Because entryPoint is typed as a sport-games entry point, it can go straight to the
     * companion mapping.
     */
    fun logBetGameOpen(
        sportId: Long,
        eventId: Int,
        entryPoint: AnalyticsEventModel.EntryPointType.SpecialEventScreenSection.SportGamesEntryPoint,
        sportGameType: String
    ) {
        analytics.logEvent(
            "bet_game_open",
            mapOf(
                "sport_id" to sportId,
                "championship_id" to eventId,
                "screen" to screenName(entryPoint),
                "option" to sportGameType
            )
        )
    }

    fun logExtendedRatingCall(eventId: Int, screen: String) {
        analytics.logEvent(
            "bet_statistic_extended_rating_call",
            mapOf("championship_id" to eventId, "screen" to screen)
        )
    }

    fun logChampCall(eventId: Int, point: TourEvent, screen: String) {
        analytics.logEvent(
            "bet_statistic_champ_call",
            mapOf(
                "championship_id" to eventId,
                "point" to point.eventName,
                "screen" to screen
            )
        )
    }

    /**
     * Position 1 gives "my_matches" and 2 gives "statistic". Position 0 and any other value, such
     * as 5 or -1, give "schedule".
     */
    fun logTabOption(eventId: Int, selectedTabPosition: Int) {
        val titles = when (selectedTabPosition) {
            1 -> "my_matches"
            2 -> "statistic"
            else -> "schedule"
        }
        analytics.logEvent(
            "sport_champ_option",
            mapOf(
                "championship_id" to eventId,
                "option" to titles
            )
        )
    }

    fun logPlayerInfoCall(eventId: Int) {
        analytics.logEvent(
            "bet_statistic_player_info_call",
            mapOf("championship_id" to eventId)
        )
    }

    fun logPlayerCall(eventId: Int, screenName: String) {
        analytics.logEvent(
            "bet_statistic_player_call",
            mapOf("championship_id" to eventId, "screen" to screenName)
        )
    }

    /**
     * Positions 0 to 3 map to the four player types. Any other position falls back to "strikers",
     * the same as 0.
     */
    fun logPlayerTypeCall(eventId: Int, tabPosition: Int) {
        val titles = when (tabPosition) {
            0 -> "strikers"
            1 -> "passes"
            2 -> "goalkeepers"
            3 -> "penalties"
            else -> "strikers"
        }
        analytics.logEvent(
            "bet_statistic_player_type_call",
            mapOf("championship_id" to eventId, "point" to titles)
        )
    }

    fun logActionsCall(eventId: Int, bannerId: Int, screen: String) {
        analytics.logEvent(
            "sport_champ_actions_call",
            mapOf(
                "championship_id" to eventId,
                "promo_id" to bannerId,
                "screen" to screen
            )
        )
    }

    fun logAllMatchesCall(eventId: Int, screen: String) {
        analytics.logEvent(
            "sport_champ_all_matches_call",
            mapOf("championship_id" to eventId, "screen" to screen)
        )
    }

    /**
     * Uses the same event name as logTeamChoose, but the ids go under "option" as one string. For
     * [3, 5], joinToString's default separator gives "3, 5", and an empty list gives an empty
     * string.
     */
    fun logTeamChooseCountry(eventId: Int, countryIds: List<Int>, action: SelectCommandEvent) {
        analytics.logEvent(
            "sport_champ_team_choose",
            mapOf(
                "championship_id" to eventId,
                "option" to countryIds.joinToString(),
                "action" to action.eventName
            )
        )
    }

    /**
     * The team action is sent by its value property under "option".
     */
    fun logTeamActionCall(eventId: Int, action: TeamAction, screen: String) {
        analytics.logEvent(
            "sport_champ_team_call",
            mapOf(
                "championship_id" to eventId,
                "option" to action.value,
                "screen" to screen
            )
        )
    }

    /**
     * Kept in the companion so code that has no tracker instance can get the same screen strings.
     */
    companion object {
        fun screenName(entryPoint: AnalyticsEventModel.EntryPointType.SpecialEventScreenSection.SportGamesEntryPoint): String {
            // The when has no else branch, so it must cover every subtype. If a new sport-games
            // entry point is added, this stops compiling until it gets a string here.
            return when (entryPoint) {
                is AnalyticsEventModel.EntryPointType.SpecialEventScreenSection.SportGamesEntryPoint.MyGamesScreen -> "sport_champ_mymatch"
                is AnalyticsEventModel.EntryPointType.SpecialEventScreenSection.SportGamesEntryPoint.ScheduleScreen -> "sport_champ_schedule"
                is AnalyticsEventModel.EntryPointType.SpecialEventScreenSection.SportGamesEntryPoint.AllGamesScreen -> "sport_champ_allmatches"
                is AnalyticsEventModel.EntryPointType.SpecialEventScreenSection.SportGamesEntryPoint.MyTeamScreen -> "sport_champ_team"
                is AnalyticsEventModel.EntryPointType.SpecialEventScreenSection.SportGamesEntryPoint.StadiumScreen -> "sport_champ_stadium"
                is AnalyticsEventModel.EntryPointType.SpecialEventScreenSection.SportGamesEntryPoint.StatisticScreen -> "sport_champ_statistics"
                is AnalyticsEventModel.EntryPointType.SpecialEventScreenSection.SportGamesEntryPoint.SearchScreen -> "sport_champ_search"
            }
        }
    }
}
