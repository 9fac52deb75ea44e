/*
 * Loads a toto tirage by bet type and currency.
 */
package repository

import model.TotoBetTirage

interface TotoBetTirageRepository {
    suspend fun getTotoBetTirage(totoBetType: Int, currencyIso: String, currencySymbol: String): TotoBetTirage
}
