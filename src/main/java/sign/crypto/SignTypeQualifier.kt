/*
 * Maps a URL to a SignType by substring match, first match winning.
 */
package sign.crypto

class SignTypeQualifier {
    companion object {
        const val captchaEndpoint = "/UserAuth/GetCaptcha"
        const val captchaV1Endpoint = "/captcha/v1/GetCaptcha"
        const val betEndpoint = "/MobileLiveBetX/MobileMakeBet"
        const val authEndpoint2 = "/UserAuth/Auth"
        const val registerEndpoint2 = "Register/Registration"
    }

    fun qualify(url: String): SignType {
        // Order decides overlaps: a URL containing both the registration and auth paths yields
        // RegistrationType2. A URL matching no path yields NoneType, which SignInterceptor leaves
        // unsigned.
        return when {
            url.contains(captchaEndpoint) || url.contains(captchaV1Endpoint) -> SignType.CaptchaType
            url.contains(registerEndpoint2) -> SignType.RegistrationType2
            url.contains(authEndpoint2) -> SignType.AuthType2
            url.contains(betEndpoint) -> SignType.BetType
            else -> {
                SignType.NoneType
            }
        }
    }
}
