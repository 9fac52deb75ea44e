/*
 * Retrofit GET calls to a full URL given per call, returning the raw Response with its status.
 */
package service

import response.HighLoadResponse
import response.ProphylaxisResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ProphylaxisService {
    @GET
    suspend fun getProphylaxis(@Url url: String): Response<ProphylaxisResponse>

    @GET
    suspend fun getHighLoad(@Url url: String): Response<HighLoadResponse>
}
