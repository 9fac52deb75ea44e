/*
 * Implements CasinoBrandsScenario by passing brand queries on to CasinoBrandsRepository, which
 * returns a Flow of brand lists. The only value added is the test section read from
 * TestRepository, so paging, sorting, search and theme settings reach the repository unchanged.
 */
package org.melvorix.casino.brands.domain.usecases

import casinomodels.CasinoBrandModel
import casinorepository.CasinoBrandsRepository
import casinoscenarios.CasinoBrandsScenario
import kotlinx.coroutines.flow.Flow
import settings.TestRepository

internal class CasinoBrandsUseCase(
    private val repository: CasinoBrandsRepository,
    private val testRepository: TestRepository,
) : CasinoBrandsScenario {

    /**
     * The test section is read once for each call, before the repository builds the flow. A later
     * change to it only takes effect on a new call.
     */
    override fun getCasinoBrands(
        partitionId: Long,
        sortType: String,
        searchQuery: String,
        limit: Int,
        skip: Int,
        brandsId: String,
        hasCasinoBrandsFullInfo: Boolean,
        nightMode: Boolean
    ): Flow<List<CasinoBrandModel>> =
        repository.getCasinoBrandsFlow(
            partitionId = partitionId,
            nightMode = nightMode,

            limit = limit,
            skip = skip,
            sortType = sortType,
            searchQuery = searchQuery,
            brandsId = brandsId,
            hasCasinoBrandsFullInfo = hasCasinoBrandsFullInfo,
            testSection = testRepository.getTestSection(),
        )
}
