package org.melvorix.toto_bet.tirage.data.datasource

import model.TotoBetTirageResponse

/**
 * The server's toto draws of one toto type, in a language and a currency. The toto screens that
 * would load them are not in the tree, so the server stand-in has no endpoint for it.
 */
interface TotoBetTirageRemoteDataSource {
    suspend fun getTotoBetTirage(totoBetType: Int, lang: String, currencyIso: String): TotoBetTirageResponse
}
