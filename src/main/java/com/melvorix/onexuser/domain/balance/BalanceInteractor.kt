package com.melvorix.onexuser.domain.balance

import com.melvorix.onexuser.domain.balance.model.BalanceType
import java.io.Serializable

/** A balance of the user with its currency; screens hand it to each other in bundles. */
data class Balance(val id: Long, val money: Double, val currencyIsoCode: String, val currencySymbol: String) : Serializable

/**
 * The user's balances by what they are for (BalanceInteractorImpl over the server).
 */
interface BalanceInteractor {
    suspend fun getBalanceByType(type: BalanceType): Balance
}
