/*
 * Holds the classic top section's data in five separate in-memory caches: one for champions, plus
 * a live and a line cache each for games and events. All five run on the background dispatcher
 * with the same timeout. Callers write through the put methods, read through the observe methods
 * that return each cache's Flow, and ask the isExpired checks, which this class simply forwards to
 * the matching cache. Every FeedKind-specific method routes LIVE and LINE to different instances,
 * so a list stored for one kind is never read back through the other.
 */
package org.melvorix.cyber.section.impl.popular_classic.data

import model.DisciplineDetailsItem
import champions.ChampionItem
import kotlinx.coroutines.flow.Flow
import org.melvorix.betting.core.zip.domain.model.FeedKind
import org.melvorix.ui_common.utils.cache.MemoryAutoCleanCache
import coroutines.CoroutineDispatchers
import events.EventItem

internal class ClassicTopCache(
    coroutineDispatchers: CoroutineDispatchers
) {

    companion object {
        // Cache lifetime in milliseconds.
        private const val TIMEOUT_CACHE = 120L * 1000
    }

    /**
     * Champions have no FeedKind split, so this single cache serves both live and line callers.
     */
    private val championsCache = MemoryAutoCleanCache<List<ChampionItem>>(
        coroutineDispatchers.background(), TIMEOUT_CACHE
    )
    private val liveEventsCache = MemoryAutoCleanCache<List<EventItem>>(
        coroutineDispatchers.background(), TIMEOUT_CACHE
    )
    private val lineEventsCache = MemoryAutoCleanCache<List<EventItem>>(
        coroutineDispatchers.background(), TIMEOUT_CACHE
    )
    private val liveGamesCache = MemoryAutoCleanCache<List<DisciplineDetailsItem>>(
        coroutineDispatchers.background(), TIMEOUT_CACHE
    )
    private val lineGamesCache = MemoryAutoCleanCache<List<DisciplineDetailsItem>>(
        coroutineDispatchers.background(), TIMEOUT_CACHE
    )

    fun observeGames(feedKind: FeedKind): Flow<List<DisciplineDetailsItem>> {
        // This when is an expression, so it must cover every FeedKind; adding a new kind stops
        // compilation here until it is given its own cache.
        return when (feedKind) {
            FeedKind.LIVE -> liveGamesCache.observe()
            FeedKind.LINE -> lineGamesCache.observe()
        }
    }

    fun observeChampions(): Flow<List<ChampionItem>> {
        return championsCache.observe()
    }

    fun observeEvents(feedKind: FeedKind): Flow<List<EventItem>> {
        return when (feedKind) {
            FeedKind.LIVE -> liveEventsCache.observe()
            FeedKind.LINE -> lineEventsCache.observe()
        }
    }

    /**
     * Returns true only when each of the five caches reports expiry; a single fresh cache, such as
     * live events put a minute ago, makes the result false.
     */
    fun areAllExpired(): Boolean {
        return listOf(
            championsCache,
            liveEventsCache,
            lineEventsCache,
            liveGamesCache,
            lineGamesCache
        )
            .all { it.isExpired() }
    }

    fun isGamesExpired(feedKind: FeedKind): Boolean {
        return when (feedKind) {
            FeedKind.LIVE -> liveGamesCache.isExpired()
            FeedKind.LINE -> lineGamesCache.isExpired()
        }
    }

    fun isChampionsExpired(): Boolean {
        return championsCache.isExpired()
    }

    fun isEventsExpired(feedKind: FeedKind): Boolean {
        return when (feedKind) {
            FeedKind.LIVE -> liveEventsCache.isExpired()
            FeedKind.LINE -> lineEventsCache.isExpired()
        }
    }

    fun putGames(list: List<DisciplineDetailsItem>, feedKind: FeedKind) {
        // A LIVE list reaches only liveGamesCache, and lineGamesCache is not touched by this call.
        when (feedKind) {
            FeedKind.LIVE -> liveGamesCache.put(list)
            FeedKind.LINE -> lineGamesCache.put(list)
        }
    }

    fun putChampions(list: List<ChampionItem>) {
        championsCache.put(list)
    }

    fun putEvents(list: List<EventItem>, feedKind: FeedKind) {
        when (feedKind) {
            FeedKind.LIVE -> liveEventsCache.put(list)
            FeedKind.LINE -> lineEventsCache.put(list)
        }
    }
}
