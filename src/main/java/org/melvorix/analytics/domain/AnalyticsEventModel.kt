package org.melvorix.analytics.domain

import java.io.Serializable

/** The app's analytics events. */
class AnalyticsEventModel {

    /**
     * The screen or section where the user acted; Serializable, so that a screen's arguments can
     * keep it.
     */
    sealed class EntryPointType : Serializable {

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

        class PopularScreen : EntryPointType()
        class CyberGameScreen : EntryPointType()
        class PushNotification : EntryPointType()
        class Banner : EntryPointType()
        class DisciplineScreen : EntryPointType()
        class ChampionshipScreen : EntryPointType()
        class BetHistoryScreen : EntryPointType()
        class MenuScreen : EntryPointType()
        class GameScreen : EntryPointType()
        class PopularEsportsScreen : EntryPointType()
        class Unknown : EntryPointType()
        class CouponScreen : EntryPointType()
    }
}
