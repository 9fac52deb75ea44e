/*
 * Passes the feed kind straight to the repository's event observer, so callers get the live or
 * line event list Flow unchanged.
 */
package org.melvorix.cyber.section.impl.popular_classic.domain.usecase

import classictop.ClassicTopRepository
import kotlinx.coroutines.flow.Flow
import org.melvorix.betting.core.zip.domain.model.FeedKind
import events.EventItem

class ObserveTopLinesUseCase(
    private val repository: ClassicTopRepository
) {
    operator fun invoke(feedKind: FeedKind): Flow<List<EventItem>> {
        return repository.observeEvents(feedKind)
    }
}
