/*
 * Calls the repository's clearAll directly, as a non-suspending call with no filter arguments.
 */
package org.melvorix.casino.favorite.domain.usecases

import favorites.FavoritesRepository

class ClearFavoritesUseCase(
    private val repository: FavoritesRepository
) {
    operator fun invoke() {
        repository.clearAll()
    }
}
