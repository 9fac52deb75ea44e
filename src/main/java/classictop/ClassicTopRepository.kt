package classictop

import champions.ChampionItem
import com.melvorix.onexuser.domain.profile.ProfileShortInfoModel
import events.EventItem
import kotlinx.coroutines.flow.Flow
import model.DisciplineDetailsItem
import org.melvorix.betting.core.zip.domain.model.FeedKind
import org.melvorix.cyber.section.api.domain.entity.CyberGamesPage

/**
 * The top of the cyber section's popular page (championships, events and games of each feed),
 * loaded from the server and kept for a while.
 */
interface ClassicTopRepository {
    suspend fun getEvents(
        feedKind: FeedKind,
        popularPage: Boolean,
        cyberGamesPage: CyberGamesPage,
        profileShortInfoModel: ProfileShortInfoModel,
        coefViewType: Int
    ): List<EventItem>

    suspend fun getChampions(cyberGamesPageId: Int): List<ChampionItem>

    fun isClassicTopAvailable(): Boolean

    fun isFeedKindLoaded(feedKind: FeedKind): Boolean

    fun isTopEmpty(): Boolean

    fun isTopRefreshing(feedKind: FeedKind): Boolean

    fun observeChampions(): Flow<List<ChampionItem>>

    fun observeGames(feedKind: FeedKind): Flow<List<DisciplineDetailsItem>>

    fun observeEvents(feedKind: FeedKind): Flow<List<EventItem>>
}
