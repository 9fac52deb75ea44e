/*
 * Fetches the MULTI balance and passes its ISO code and symbol to the repository, so callers
 * supply only the bet type.
 */
package org.melvorix.toto_bet.tirage.domain.usecase

import com.melvorix.onexuser.domain.balance.BalanceInteractor
import com.melvorix.onexuser.domain.balance.model.BalanceType
import model.TotoBetTirage
import repository.TotoBetTirageRepository

public class GetTotoBetTirageUseCase(
    private val totoBetTirageRepository: TotoBetTirageRepository,
    private val balanceInteractor: com.melvorix.onexuser.domain.balance.BalanceInteractor,
) {

    public suspend operator fun invoke(
        totoBetType: Int,
    ): TotoBetTirage {
        // The balance must be read first because both currency values passed on come from it.
        val balance = balanceInteractor.getBalanceByType(BalanceType.MULTI)
        return totoBetTirageRepository.getTotoBetTirage(
            totoBetType = totoBetType,
            currencyIso = balance.currencyIsoCode,
            currencySymbol = balance.currencySymbol,
        )
    }
}
