package casinogames

import kotlinx.coroutines.flow.Flow
import org.melvorix.casino.model.Game

/** One page of a casino category's games, as the server lists them. */
interface CategoryGamesUseCase {
    suspend operator fun invoke(
        partitionId: Long,
        filtersList: List<String>,
        providersList: List<String>,
        subStringValue: String,
        service: String,
        orderVersionEnabled: Boolean,
        sendProducts: Boolean,
        filterType: Int,
        skip: Int,
        limit: Int,
    ): List<Game>
}

/** The popular games of a casino partition. */
interface PopularGamesSource {
    fun getPopularGames(partitionId: Long, filtersList: List<String>, providersList: List<String>, limit: Int): Flow<List<Game>>
}
