package casinoscenarios

import casinomodels.CasinoBrandModel
import kotlinx.coroutines.flow.Flow

/** The casino brands of a partition, by sort, search text and brand ids. */
interface CasinoBrandsScenario {
    fun getCasinoBrands(
        partitionId: Long,
        sortType: String,
        searchQuery: String,
        limit: Int,
        skip: Int,
        brandsId: String,
        hasCasinoBrandsFullInfo: Boolean,
        nightMode: Boolean,
    ): Flow<List<CasinoBrandModel>>
}
