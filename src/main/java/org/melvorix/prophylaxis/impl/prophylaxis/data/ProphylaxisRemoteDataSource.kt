/*
 * Fetches the regular or test prophylaxis settings JSON from the given domain and maps it to a
 * ProphylaxisModel. When that model is not active, it also fetches the high-load JSON and lets
 * mapHighLoad combine it with the raw settings and the current time. Any response that is not 200
 * or has no body throws BadDataResponseException.
 */
package org.melvorix.prophylaxis.impl.prophylaxis.data

import com.melvorix.onexcore.BadDataResponseException
import mapper.mapHighLoad
import mapper.mapProphylaxis
import model.ProphylaxisModel
import network.ServiceGenerator
import response.HighLoadResponse
import response.ProphylaxisResponse
import service.ProphylaxisService

class ProphylaxisRemoteDataSource(
    serviceGenerator: ServiceGenerator
) {

    /**
     * This is a lambda, so getService runs again on every request instead of once at construction.
     */
    private val service = { serviceGenerator.getService(ProphylaxisService::class) }

    private suspend fun requestHighLoad(domain: String): HighLoadResponse {
        val response = service().getHighLoad("$domain/prophylaxis/highload.json")
        if(response.body() == null || response.code() != 200) throw BadDataResponseException()
        return response.body()!!
    }

    suspend fun requestProphylaxis(domain: String, testProphylaxisEnabled: Boolean, currentTime: Long): ProphylaxisModel {
        // The path is appended directly to domain, so a domain ending in a slash yields a double
        // slash.
        val url = "$domain${if(testProphylaxisEnabled) "/genfiles/cms/maintenance_mode/settings-test.json" else "/genfiles/cms/maintenance_mode/settings.json"}"

        // The raw response is kept next to its mapping because the high-load fallback needs the
        // unmapped settings.
        val prophylaxis = requestProphylaxis(url).let {
            it to mapProphylaxis(it)
        }

        // Fall back to the high-load state when the settings do not yield an active model
        return if(prophylaxis.second.isActive) prophylaxis.second else {
            val highLoad = requestHighLoad(domain)
            mapHighLoad(highLoad, currentTime, prophylaxis.first)
        }

    }

    private suspend fun requestProphylaxis(url: String): ProphylaxisResponse {
        val response = service().getProphylaxis(url)
        if(response.body() == null || response.code() != 200) throw BadDataResponseException()
        return response.body()!!
    }
}
