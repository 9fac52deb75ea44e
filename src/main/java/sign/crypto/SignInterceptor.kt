/*
 * Signs outgoing OkHttp requests. It gathers the caller's parameters, optionally fills three extra
 * parts from a marker header, and asks SignTypeQualifier how the URL should be treated. For four
 * of the five types it adds an X-Sign header computed by CryptUseCase. The result is a rebuilt
 * copy, so the original request is unchanged.
 */
package sign.crypto

import requestsign.RequestSigner
import okhttp3.Request

class SignInterceptor(
    private val cryptUseCase: CryptUseCase,
    private val signTypeQualifierUseCase: SignTypeQualifier
) : RequestSigner {

    override fun sign(
        request: Request,
        group: Int,
        whence: Int,
        bundleId: String,
        timeDiff: Long,
        appGuid: String,
        ref: Int,
        fCountry: Int,
        applicationVersion: String
    ): Request {
        var signParams = SignParams(
            group, whence, bundleId, timeDiff, appGuid, ref, fCountry, applicationVersion
        )

        // The header carries three comma-separated parts that go into the sign params and is then dropped
        val xSignHeader = request.headers[SignHeaderName.headerName]
        val newRequest = request.newBuilder()
        if (xSignHeader != null) {
            val signValues = xSignHeader.split(',')
            // "a,b,c" gives three parts, while "a,b" or "a,b,c,d" throws; "a,,c" still passes with
            // an empty middle part.
            if (signValues.count() != 3) {
                throw IllegalArgumentException("Wrong value for ${SignHeaderName.headerName}")
            }
            signParams = signParams.copy(
                part1 = signValues[0],
                part2 = signValues[1],
                part3 = signValues[2],
            )

            // Removing the marker keeps it from being sent with the request.
            newRequest.removeHeader(SignHeaderName.headerName)
        }

        val signType = signTypeQualifierUseCase.qualify(request.url.toString())

        if (signType is SignType.CaptchaType ||
            signType is SignType.AuthType2 ||
            signType is SignType.RegistrationType2 ||
            signType is SignType.BetType
        ) {
            val signature = cryptUseCase.sign(signType, signParams)

            newRequest.header("X-Sign", signature)
        } else if (signType is SignType.NoneType) {
            /* NON-OP */
        }

        return newRequest.build()
    }
}
