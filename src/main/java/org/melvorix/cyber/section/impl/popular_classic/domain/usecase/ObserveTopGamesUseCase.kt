/*
 * Returns the repository's Flow of game details for the chosen feed kind; the use case adds no
 * mapping, filtering or caching of its own.
 */
package org.melvorix.cyber.section.impl.popular_classic.domain.usecase

import classictop.ClassicTopRepository
import model.DisciplineDetailsItem
import kotlinx.coroutines.flow.Flow
import org.melvorix.betting.core.zip.domain.model.FeedKind

class ObserveTopGamesUseCase(
    private val repository: ClassicTopRepository
) {
    operator fun invoke(feedKind: FeedKind): Flow<List<DisciplineDetailsItem>> {
        return repository.observeGames(feedKind)
    }
}
