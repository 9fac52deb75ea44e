/*
 * Exposes the repository's champion Flow, so collectors receive the champion list each time it is
 * emitted.
 */
package org.melvorix.cyber.section.impl.popular_classic.domain.usecase

import classictop.ClassicTopRepository
import champions.ChampionItem
import kotlinx.coroutines.flow.Flow

class ObserveTopChampsUseCase(private val repository: ClassicTopRepository) {
    operator fun invoke(): Flow<List<ChampionItem>> = repository.observeChampions()
}
