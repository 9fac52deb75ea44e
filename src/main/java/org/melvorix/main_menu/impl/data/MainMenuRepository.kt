package org.melvorix.main_menu.impl.data

import com.google.gson.annotations.SerializedName
import com.melvorix.onexuser.domain.balance.Balance
import com.melvorix.onexuser.domain.balance.usecase.UpdateUserBalancesUseCase
import com.melvorix.settings.impl.domain.SettingsService
import network.ServiceGenerator
import org.melvorix.app_start.impl.domain.usecase.DictionariesRepository
import retrofit2.http.GET
import retrofit2.http.Header
import user.UserRepository

class UnreadMessagesResponse(@SerializedName("Count") val count: Int)

interface MessagesService {
    @GET("messages/unread")
    suspend fun unreadMessages(@Header("Authorization") token: String): UnreadMessagesResponse
}

/**
 * What the main menu shows of the signed-in user, from the server: their id, their balances (each
 * with its currency's symbol from the currencies dictionary) and the count of their unread messages.
 */
class MainMenuRepository(
    private val serviceGenerator: ServiceGenerator,
    private val userRepository: UserRepository,
    private val updateUserBalancesUseCase: UpdateUserBalancesUseCase,
    private val dictionariesRepository: DictionariesRepository,
) {
    /** The balances as last loaded. */
    @Volatile
    var balances: List<Balance> = emptyList()
        private set

    suspend fun loadBalances(): List<Balance> {
        updateUserBalancesUseCase()
        if (dictionariesRepository.dictionary(CURRENCIES) == null) dictionariesRepository.load(CURRENCIES)
        val symbols = dictionariesRepository.dictionary(CURRENCIES)?.asJsonArray
            ?.associate { it.asJsonObject.get("Code").asString to it.asJsonObject.get("Symbol").asString }.orEmpty()
        return updateUserBalancesUseCase.balances
            .map { Balance(it.id, it.money, it.currency, symbols[it.currency] ?: it.currency) }
            .also { balances = it }
    }

    suspend fun userId(): Long = serviceGenerator.getService(SettingsService::class).user(userRepository.token()).id

    suspend fun unreadMessages(): Int =
        serviceGenerator.getService(MessagesService::class).unreadMessages(userRepository.token()).count

    private companion object {
        const val CURRENCIES = "currencies"
    }
}
