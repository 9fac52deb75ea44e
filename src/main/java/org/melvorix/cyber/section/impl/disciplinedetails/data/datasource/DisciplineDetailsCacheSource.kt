/*
 * Holds two separate in-memory caches of discipline detail lists, one for live and one for line
 * feeds, and hands callers the one matching the given feed kind.
 */
package org.melvorix.cyber.section.impl.disciplinedetails.data.datasource

import model.DisciplineDetailsItem
import org.melvorix.betting.core.zip.domain.model.FeedKind
import org.melvorix.cyber.section.impl.utils.cache.MemoryCache

class DisciplineDetailsCacheSource {
    private val liveCache = MemoryCache<List<DisciplineDetailsItem>>()
    private val lineCache = MemoryCache<List<DisciplineDetailsItem>>()

    fun getCacheFor(feedKind: FeedKind): MemoryCache<List<DisciplineDetailsItem>> =
        when (feedKind) {
            FeedKind.LIVE -> liveCache
            FeedKind.LINE -> lineCache
        }
}
