package org.melvorix.analytics.domain

/** The app's analytics events. */
class AnalyticsEventModel {

    /** The screen or section where the user acted. */
    sealed class EntryPointType {

        /** The sections of a special event's screen. */
        sealed class SpecialEventScreenSection : EntryPointType() {

            /** The special event's sections that show its games. */
            sealed class SportGamesEntryPoint : SpecialEventScreenSection() {
                class MyGamesScreen : SportGamesEntryPoint()
                data class ScheduleScreen(val eventId: Int) : SportGamesEntryPoint()
                class AllGamesScreen : SportGamesEntryPoint()
                class MyTeamScreen : SportGamesEntryPoint()
                class StadiumScreen : SportGamesEntryPoint()
                class StatisticScreen : SportGamesEntryPoint()
                class SearchScreen : SportGamesEntryPoint()
            }
        }
    }
}
