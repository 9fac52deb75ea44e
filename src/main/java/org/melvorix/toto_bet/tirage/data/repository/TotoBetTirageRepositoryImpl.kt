/*
 * Loads the draw for a bet type and currency. The remote call runs on the IO dispatcher with the
 * language from the shared request parameters, and the response data is mapped to the domain model
 * using the caller's currency symbol.
 */
package org.melvorix.toto_bet.tirage.data.repository

import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import mapper.TotoBetTirageMapper
import model.TotoBetTirage
import org.melvorix.toto_bet.tirage.data.datasource.TotoBetTirageRemoteDataSource
import params.RequestParamsDataSource
import repository.TotoBetTirageRepository

public class TotoBetTirageRepositoryImpl(
    private val dispatchers: CoroutineDispatchers,
    private val totoBetTirageRemoteDataSource: TotoBetTirageRemoteDataSource,
    private val requestParamsDataSource: RequestParamsDataSource,
) : TotoBetTirageRepository {

    override suspend fun getTotoBetTirage(
        totoBetType: Int,
        currencyIso: String,
        currencySymbol: String,
    ): TotoBetTirage {
        // The remote call and the mapping both run inside this IO context, so the caller's thread
        // is never used for them.
        return withContext(dispatchers.io) {
            val response = totoBetTirageRemoteDataSource.getTotoBetTirage(
                totoBetType = totoBetType,
                lang = requestParamsDataSource.language(),
                currencyIso = currencyIso,
            )
            TotoBetTirageMapper.map(response.data, currencySymbol)
        }
    }
}
