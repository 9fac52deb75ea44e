/*
 * Keeps separate in-memory caches of discipline stats lists for live and line feeds; repeated
 * calls with the same feed kind return the same cache instance, so callers share its state.
 */
package org.melvorix.cyber.section.impl.disciplinedetails.data.datasource

import statsmodel.DisciplineDetailsStatsItem
import org.melvorix.betting.core.zip.domain.model.FeedKind
import org.melvorix.cyber.section.impl.utils.cache.MemoryCache

class DisciplineDetailsStatsCacheSource {
    private val liveCache = MemoryCache<List<DisciplineDetailsStatsItem>>()
    private val lineCache = MemoryCache<List<DisciplineDetailsStatsItem>>()

    fun getCacheFor(feedKind: FeedKind): MemoryCache<List<DisciplineDetailsStatsItem>> =
        when (feedKind) {
            FeedKind.LIVE -> liveCache
            FeedKind.LINE -> lineCache
        }
}
