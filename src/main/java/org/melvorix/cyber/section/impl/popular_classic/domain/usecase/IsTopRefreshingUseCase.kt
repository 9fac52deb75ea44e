/*
 * Passes the feed kind to the repository and returns whether its top is refreshing.
 */
package org.melvorix.cyber.section.impl.popular_classic.domain.usecase

import classictop.ClassicTopRepository
import org.melvorix.betting.core.zip.domain.model.FeedKind

class IsTopRefreshingUseCase(private val repository: ClassicTopRepository) {
    operator fun invoke(feedKind: FeedKind): Boolean = repository.isTopRefreshing(feedKind)
}
