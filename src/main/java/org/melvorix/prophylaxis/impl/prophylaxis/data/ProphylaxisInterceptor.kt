/*
 * While prophylaxis is reported enabled, outgoing HTTP calls are blocked. Only requests whose
 * encoded path contains the regular settings, test settings or high-load file path reach the
 * network, so the app can still check status. Every other request gets the response built by
 * createErrorResponse with code 2288.
 */
package org.melvorix.prophylaxis.impl.prophylaxis.data

import api.ProphylaxisHttpInterceptor
import com.melvorix.onexcore.createErrorResponse
import okhttp3.Interceptor
import okhttp3.Response
import usecase.ProphylaxisEnabledSyncUseCase

internal class ProphylaxisInterceptor(
    private val prophylaxisEnabledSyncUseCase: ProphylaxisEnabledSyncUseCase
) : ProphylaxisHttpInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // While prophylaxis is enabled only the prophylaxis settings requests are let through
        return if(prophylaxisEnabledSyncUseCase()) {
            // Matching uses contains rather than equality, so these paths also match when other
            // segments come before them.
            if(listOf("/genfiles/cms/maintenance_mode/settings.json", "/genfiles/cms/maintenance_mode/settings-test.json", "/prophylaxis/highload.json").any { chain.request().url.encodedPath.contains(it) }) chain.proceed(chain.request())
            else createErrorResponse(chain.request(), 2288 )
        } else chain.proceed(chain.request())
    }
}
