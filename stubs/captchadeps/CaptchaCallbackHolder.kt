// Stand-in API type of the captcha library: how it reaches the app's graph.
package captchadeps

import captcha.CaptchaFeatureProvider

fun interface CaptchaCallbackHolder {
    fun dependencies(): CaptchaFeatureProvider
}
