/*
 * Fetches one page of games for a casino category. The caller supplies the filter, provider and
 * search arguments plus skip and limit. This class adds three values it gets itself: the current
 * service, a filter type, and the order-version flag from remote config. All of these go to the
 * category use case, and its list comes back as is.
 */
package app.casino.games

import com.melvorix.onexcore.data.model.ServerException
import settings.GetServiceUseCase
import org.melvorix.casino.category.domain.usecases.GetFilterTypeFromSavedFiltersUseCase
import org.melvorix.casino.model.Game
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase
import casinogames.CategoryGamesUseCase

class CategoryGamesLoader(
    private val getItemCategoryPagesUseCase: CategoryGamesUseCase,
    private val getFilterTypeFromSavedFiltersUseCase: GetFilterTypeFromSavedFiltersUseCase,
    private val getRemoteConfigUseCase: RemoteConfigUseCase,
    private val getServiceUseCase: GetServiceUseCase,
) {

    // hasParams is accepted but not used.
    @Throws(ServerException::class)
    suspend fun loadCategoryGames(
        partitionId: Long,
        filtersList : List<String>,
        providersList : List<String>,
        subStringValue : String,
        sendProducts : Boolean,
        hasParams : Boolean,
        skip: Int,
        limit: Int
    ): List<Game> {
        val service = getServiceUseCase()
        // The filter type depends only on whether filtersList is empty. The filter strings
        // themselves are passed to the use case separately.
        val filterType = getFilterTypeFromSavedFiltersUseCase(filtersList.isNotEmpty())
        return getItemCategoryPagesUseCase(
            partitionId,
            filtersList,
            providersList,
            subStringValue,
            service,
            getRemoteConfigUseCase().order.orderVersionEnabled,
            sendProducts,
            filterType,
            skip,
            limit,
        )
    }
}
