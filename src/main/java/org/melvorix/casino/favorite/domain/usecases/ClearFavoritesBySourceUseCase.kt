/*
 * Clears favorites tied to one source by handing the source, brands flag and subcategory id
 * straight to the repository.
 */
package org.melvorix.casino.favorite.domain.usecases

import favorites.FavoritesRepository
import org.melvorix.casino.model.FavoriteClearSource

class ClearFavoritesBySourceUseCase(
    private val repository: FavoritesRepository
) {
    suspend operator fun invoke(
        source: FavoriteClearSource,
        brandsApi: Boolean,
        subcategoryId: Int
    ) {
        repository.clearBySource(source, brandsApi, subcategoryId)
    }
}
