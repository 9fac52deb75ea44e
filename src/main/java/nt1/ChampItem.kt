package nt1

import js1.ExpressTabData
import org.melvorix.feed.domain.models.LiveExpressTabType

/** A row of the line/live champs list. */
sealed class ChampItem {

    /** Whether the row ends its sport's section (the last row under a sport header). */
    var isFirstChampItem: Boolean = false
        private set

    fun setIsFirstChampItem(value: Boolean) {
        isFirstChampItem = value
    }

    /** A sport's header. */
    data class ChampInfo(val live: Boolean, val title: String, val id: Long, val expressSubTitle: String) : ChampItem()

    /** A champ without sub-games. */
    data class ChampRowItem(
        val id: Long,
        val title: String,
        val sportId: Long,
        val live: Boolean,
        val countryId: Long,
        val expressSubTitle: String,
        val gamesCount: String,
        val isTopChamp: Boolean,
        val isNewChamp: Boolean,
        val hasLiveGames: Boolean,
        val betItems: List<BetItem>,
        val isBetBlocked: Boolean,
    ) : ChampItem()

    /** A champ with sub-games, shown under it when [isExpanded]. */
    data class ChampGroupItem(
        val id: Long,
        val title: String,
        val sportId: Long,
        val live: Boolean,
        val expressSubTitle: String,
        val gamesCount: String,
        val itemsList: List<SubGameItem>,
        val isTopChamp: Boolean,
        val isNewChamp: Boolean,
        val isExpanded: Boolean,
    ) : ChampItem()

    /** A sub-game of a group; [isFirstSubItem] marks the group's last one. */
    data class SubGameItem(
        val id: Long,
        val title: String,
        val sportId: Long,
        val live: Boolean,
        val countryId: Long,
        val expressSubTitle: String,
        val gamesCount: String,
        val isTopChamp: Boolean,
        val isNewChamp: Boolean,
        val hasLiveGames: Boolean,
        val betItems: List<BetItem>,
        val isBetBlocked: Boolean,
        val type: LiveExpressTabType,
        val expressIcon: Int,
    ) : ChampItem() {
        var isFirstSubItem: Boolean = false
    }

    /** A header with a sport's image (or its placeholder by [iconId]) and title. */
    data class ChampHeaderItem(val imageId: String, val iconId: Long, val title: String) : ChampItem()
}

/** A bet shown on a champ's row. */
data class BetItem(val id: Long, val live: Boolean, val sportId: Long, val constId: Long, val title: String, val mainId: Long)

/** A sport's live-express tab: its expresses, inserted at [position] among the sport's rows. */
data class ExpressTab(val sportId: Long, val position: Int, val expresses: List<ExpressTabData>, val isTopChamp: Boolean)

/** A champ's express. */
data class ExpressChampInfo(val imageId: String, val title: String, val id: Long, val expressSubTitle: String)
