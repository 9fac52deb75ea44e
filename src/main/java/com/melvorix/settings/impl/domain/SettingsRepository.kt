package com.melvorix.settings.impl.domain

import com.google.gson.annotations.SerializedName
import com.melvorix.onexuser.domain.balance.usecase.BalanceResponse
import com.melvorix.onexuser.domain.balance.usecase.UpdateUserBalancesUseCase
import network.ServiceGenerator
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import user.UserRepository

class UserResponse(@SerializedName("Id") val id: Long)

class TestSectionRequest(@SerializedName("Password") val password: String)

class TestSectionResponse(@SerializedName("Success") val success: Boolean)

interface SettingsService {
    @GET("user")
    suspend fun user(@Header("Authorization") token: String): UserResponse

    @POST("test_section")
    suspend fun checkTestSection(@Body request: TestSectionRequest): TestSectionResponse
}

/**
 * The signed-in user as the settings show them: their id and their first (main) balance, if any.
 */
class SettingsUser(val id: Long, val balance: BalanceResponse?)

/**
 * The settings' data from the server: the signed-in user with their balances, and the check of the
 * tester's password for the test section.
 */
class SettingsRepository(
    private val serviceGenerator: ServiceGenerator,
    private val userRepository: UserRepository,
    private val updateUserBalancesUseCase: UpdateUserBalancesUseCase,
) {
    suspend fun loadUser(): SettingsUser {
        val user = service().user(userRepository.token())
        updateUserBalancesUseCase()
        return SettingsUser(user.id, updateUserBalancesUseCase.balances.firstOrNull())
    }

    suspend fun isTestSectionPassword(password: String): Boolean =
        service().checkTestSection(TestSectionRequest(password)).success

    private fun service() = serviceGenerator.getService(SettingsService::class)
}
