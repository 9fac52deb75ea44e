package com.melvorix.onexuser.domain.balance.usecase

import com.melvorix.onexuser.domain.balance.Balance
import com.melvorix.onexuser.domain.balance.BalanceInteractor
import com.melvorix.onexuser.domain.balance.model.BalanceType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The balance that bets are made from, as last loaded by [update] (null until then). */
class GetBalanceByIdStreamUseCase(private val balanceInteractor: BalanceInteractor) {

    private val balance = MutableStateFlow<Balance?>(null)

    operator fun invoke(): StateFlow<Balance?> = balance

    suspend fun update() {
        balance.value = balanceInteractor.getBalanceByType(BalanceType.MAKE_BET)
    }
}

/** The language of the user's balance screens. */
class GetLanguageUseCase
