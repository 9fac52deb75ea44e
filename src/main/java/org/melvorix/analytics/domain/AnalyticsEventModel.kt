package org.melvorix.analytics.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An analytics event about a game card.
 */
class AnalyticsEventModel {

    /**
     * Where the user came to a game from.
     */
    sealed class EntryPointType : Parcelable {
        @Parcelize
        class PopularScreen : EntryPointType()

        @Parcelize
        class CyberGameScreen : EntryPointType()

        @Parcelize
        class PushNotification : EntryPointType()

        @Parcelize
        class Banner : EntryPointType()

        @Parcelize
        class DisciplineScreen : EntryPointType()

        @Parcelize
        class ChampionshipScreen : EntryPointType()

        @Parcelize
        class BetHistoryScreen : EntryPointType()

        @Parcelize
        class MenuScreen : EntryPointType()

        @Parcelize
        class GameScreen : EntryPointType()

        @Parcelize
        class PopularEsportsScreen : EntryPointType()

        @Parcelize
        class Unknown : EntryPointType()
    }
}
