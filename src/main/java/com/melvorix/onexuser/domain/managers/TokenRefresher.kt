package com.melvorix.onexuser.domain.managers

import com.google.gson.annotations.SerializedName
import network.ServiceGenerator
import retrofit2.HttpException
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

    /**
     * Runs [block] with the user's session token; when the server refuses the token (HTTP 401) it
     * is refreshed once and [block] runs again with the new one.
     */
    suspend fun <T> executeWithToken(block: suspend (String) -> T): T = try {
        block(userRepository.token())
    } catch (e: HttpException) {
        if (e.code() != 401) throw e
        refreshToken()
        block(userRepository.token())
    }
}
