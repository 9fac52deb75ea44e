package com.melvorix.onexuser.domain.balance

import com.melvorix.onexuser.domain.balance.model.BalanceType

/** A balance of the user with its currency. */
data class Balance(val id: Long, val money: Double, val currencyIsoCode: String, val currencySymbol: String)

/**
 * The user's balances by what they are for (BalanceInteractorImpl over the server).
 */
interface BalanceInteractor {
    suspend fun getBalanceByType(type: BalanceType): Balance
}
