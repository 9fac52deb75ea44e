/*
 * Returns the repository's update Flow; its Unit values signal a change but carry no data.
 */
package org.melvorix.casino.favorite.domain.usecases

import favorites.FavoritesRepository
import kotlinx.coroutines.flow.Flow

class ObserveFavoritesUpdatesUseCase(
    private val repository: FavoritesRepository
) {
    fun observe(): Flow<Unit> = repository.observeUpdates()
}
