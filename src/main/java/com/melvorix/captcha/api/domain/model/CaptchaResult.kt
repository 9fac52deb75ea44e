package com.melvorix.captcha.api.domain.model

/**
 * What a request's captcha check asks for.
 */
sealed class CaptchaResult {
    /** The user must solve a captcha before the request goes on. */
    class UserActionRequired : CaptchaResult()
}
