package com.melvorix.onexuser.domain.managers

import com.google.gson.annotations.SerializedName
import network.ServiceGenerator
import retrofit2.http.Header
import retrofit2.http.POST
import user.UserRepository

class RefreshTokenResponse(@SerializedName("Token") val token: String?)

interface RefreshTokenService {
    @POST("refresh_token")
    suspend fun refresh(@Header("Authorization") token: String): RefreshTokenResponse
}

/**
 * Swaps the user's expired session token for a new one; a refused refresh ends the session.
 */
class TokenRefresher(
    private val serviceGenerator: ServiceGenerator,
    private val userRepository: UserRepository,
) {
    suspend fun refreshToken() {
        val response = serviceGenerator.getService(RefreshTokenService::class).refresh(userRepository.token())
        userRepository.setToken(response.token.orEmpty())
    }
}
