/*
 * Implements PopularGamesSource. It forwards the partition, filter, provider and limit arguments
 * to the popular-games use case, adds the current service and the order-version flag from remote
 * config, and returns that use case's Flow unchanged.
 */
package app.casino.games

import kotlinx.coroutines.flow.Flow
import settings.GetServiceUseCase
import org.melvorix.casino.category.domain.usecases.GetPopularGamesUseCase
import org.melvorix.casino.model.Game
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase
import casinogames.PopularGamesSource

class PopularGamesLoader(
    private val getPopularGamesUseCase: GetPopularGamesUseCase,
    private val getRemoteConfigUseCase: RemoteConfigUseCase,
    private val getServiceUseCase: GetServiceUseCase,
) : PopularGamesSource {

    override fun getPopularGames(
        partitionId: Long,
        filtersList: List<String>,
        providersList: List<String>,
        limit: Int,
    ): Flow<List<Game>> {
        // This is read once, when the Flow is built. The Boolean passed on does not follow later
        // remote-config changes.
        val orderVersionEnabled = getRemoteConfigUseCase().order.orderVersionEnabled
        return getPopularGamesUseCase(
            partitionId,
            filtersList,
            providersList,
            getServiceUseCase(),
            orderVersionEnabled,
            limit
        )
    }
}
