package casinorepository

import casinomodels.CasinoBrandModel
import kotlinx.coroutines.flow.Flow

/** The casino brands of a partition, as the server lists them. */
interface CasinoBrandsRepository {
    fun getCasinoBrandsFlow(
        partitionId: Long,
        nightMode: Boolean,
        limit: Int,
        skip: Int,
        sortType: String,
        searchQuery: String,
        brandsId: String,
        hasCasinoBrandsFullInfo: Boolean,
        testSection: Boolean,
    ): Flow<List<CasinoBrandModel>>
}
