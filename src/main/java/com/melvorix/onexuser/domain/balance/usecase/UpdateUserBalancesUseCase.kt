/*
 * Fetches the signed-in user's balances from the balance endpoint with the stored token. It keeps
 * the latest list in balances for readers such as the settings repository.
 */
package com.melvorix.onexuser.domain.balance.usecase

import com.google.gson.annotations.SerializedName
import network.ServiceGenerator
import retrofit2.http.GET
import retrofit2.http.Header
import user.UserRepository

class BalanceResponse(
    @SerializedName("Id") val id: Long,
    @SerializedName("Money") val money: Double,
    @SerializedName("Currency") val currency: String,
)

interface BalanceService {
    @GET("balance")
    suspend fun balances(@Header("Authorization") token: String): List<BalanceResponse>
}

/**
 * Loads the signed-in user's balances from the server and keeps them.
 */
class UpdateUserBalancesUseCase(
    private val serviceGenerator: ServiceGenerator,
    private val userRepository: UserRepository,
) {
    /**
     * Volatile, so a read on another thread sees the latest list. The list is empty until the
     * first load succeeds.
     */
    @Volatile
    var balances: List<BalanceResponse> = emptyList()
        private set

    suspend operator fun invoke() {
        // If the call throws, the previous list stays.
        balances = serviceGenerator.getService(BalanceService::class).balances(userRepository.token())
    }
}
