// Stand-in for the captcha library (a sign-in service, not rebuilt here): the component offers
// nothing that the build calls.
package captcha

import captchadeps.CaptchaCallbackHolder

interface CaptchaFeatureProvider

interface CaptchaComponent : CaptchaFeatureProvider

object CaptchaComponentFactory {
    fun factory(): Factory = Factory()

    class Factory {
        fun create(callbackHolder: CaptchaCallbackHolder): CaptchaComponent = object : CaptchaComponent {}
    }
}
