/*
 * Loads the champion list for a cyber games page id by passing that id to the classic top
 * repository.
 */
package org.melvorix.cyber.section.impl.popular_classic.domain.usecase

import classictop.ClassicTopRepository
import champions.ChampionItem

class GetTopGamesUseCase(
    private val repository: ClassicTopRepository
) {
    suspend operator fun invoke(cyberGamesPageId: Int): List<ChampionItem> {
        return repository.getChampions(cyberGamesPageId)
    }
}
