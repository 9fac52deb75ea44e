package org.melvorix.security.api.presentation.otp_authenticator

import java.io.Serializable

/** What the two-factor confirmation screen hands back to the screen that opened it. */
class TwoFactorAuthenticationResultModel : Serializable
