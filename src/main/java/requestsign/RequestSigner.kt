package requestsign

import okhttp3.Request

/** Gives the request to send in place of [request], signed for the app's settings. */
interface RequestSigner {
    fun sign(
        request: Request,
        group: Int,
        whence: Int,
        bundleId: String,
        timeDiff: Long,
        appGuid: String,
        ref: Int,
        fCountry: Int,
        applicationVersion: String
    ): Request
}
