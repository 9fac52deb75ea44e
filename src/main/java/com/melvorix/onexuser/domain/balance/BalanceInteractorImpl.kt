package com.melvorix.onexuser.domain.balance

import com.melvorix.onexuser.domain.balance.model.BalanceType
import com.melvorix.onexuser.domain.balance.usecase.BalanceService
import network.ServiceGenerator
import org.melvorix.app_start.impl.domain.usecase.DictionariesRepository
import user.UserRepository

/**
 * The user's balances from the server: a bet of any kind is made from the first (primary) one,
 * whose currency's symbol comes from the currencies dictionary.
 */
class BalanceInteractorImpl(
    private val serviceGenerator: ServiceGenerator,
    private val userRepository: UserRepository,
    private val dictionaries: DictionariesRepository,
) : BalanceInteractor {

    override suspend fun getBalanceByType(type: BalanceType): Balance {
        val balance = serviceGenerator.getService(BalanceService::class).balances(userRepository.token()).first()
        if (dictionaries.dictionary(CURRENCIES) == null) dictionaries.load(CURRENCIES)
        val symbol = dictionaries.dictionary(CURRENCIES)?.asJsonArray?.map { it.asJsonObject }
            ?.firstOrNull { it.get("Code").asString == balance.currency }?.get("Symbol")?.asString
        return Balance(balance.id, balance.money, balance.currency, symbol ?: balance.currency)
    }

    private companion object {
        const val CURRENCIES = "currencies"
    }
}
