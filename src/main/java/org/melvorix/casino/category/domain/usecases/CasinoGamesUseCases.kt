package org.melvorix.casino.category.domain.usecases

import kotlinx.coroutines.flow.Flow
import org.melvorix.casino.model.Game

/** The kind of filter that the saved filters make: any filter or none. */
interface GetFilterTypeFromSavedFiltersUseCase {
    operator fun invoke(hasFilters: Boolean): Int
}

/** The popular games of a casino partition, as the server lists them. */
interface GetPopularGamesUseCase {
    operator fun invoke(
        partitionId: Long,
        filtersList: List<String>,
        providersList: List<String>,
        service: String,
        orderVersionEnabled: Boolean,
        limit: Int,
    ): Flow<List<Game>>
}
