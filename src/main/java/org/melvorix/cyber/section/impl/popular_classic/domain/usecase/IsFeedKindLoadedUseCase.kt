/*
 * Asks the repository whether data for the given feed kind is loaded and returns its answer
 * unchanged.
 */
package org.melvorix.cyber.section.impl.popular_classic.domain.usecase

import classictop.ClassicTopRepository
import org.melvorix.betting.core.zip.domain.model.FeedKind

class IsFeedKindLoadedUseCase(private val repository: ClassicTopRepository) {
    operator fun invoke(feedKind: FeedKind): Boolean = repository.isFeedKindLoaded(feedKind)
}
