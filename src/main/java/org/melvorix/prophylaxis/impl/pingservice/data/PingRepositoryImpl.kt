package org.melvorix.prophylaxis.impl.pingservice.data

import com.google.gson.annotations.SerializedName
import network.ServiceGenerator
import retrofit2.http.GET
import retrofit2.http.Header

class PingResponse(@SerializedName("Success") val success: Boolean)

interface PingService {
    @GET("ping")
    suspend fun ping(@Header("Authorization") token: String): PingResponse
}

/**
 * Tells the server the session is in use; false when the server does not know the token.
 */
class PingRepositoryImpl(private val serviceGenerator: ServiceGenerator) {
    suspend fun ping(token: String): Boolean = serviceGenerator.getService(PingService::class).ping(token).success
}
