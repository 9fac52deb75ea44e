/*
 * Maps an SmsActivationResponse to an SmsActivationModel and fills missing fields with defaults. A
 * null serial or notice becomes an empty string, a null clientId becomes 0, and a null access list
 * becomes empty, with each value converted through SmsActivationType.fromValue. A null token
 * becomes NoToken.
 */
package app.sms

import activation.SmsActivationModel

import com.melvorix.onexuser.domain.models.SmsActivationType
import com.melvorix.onexuser.domain.models.TemporaryToken

import responses.SmsActivationResponse

// Without a token in the response there is nothing to continue the activation with.
private fun SmsActivationResponse.toActivationToken(): SmsActivationModel.ActivationToken {
    return if (token == null) {
        SmsActivationModel.ActivationToken.NoToken
    } else {
        SmsActivationModel.ActivationToken.WithToken(
            TemporaryToken(token)
        )
    }
}

fun SmsActivationResponse.toSmsActivation(): SmsActivationModel = SmsActivationModel(
    serial.orEmpty(),
    clientId ?: 0L,
    notice.orEmpty(),
    accessList.orEmpty().map { SmsActivationType.fromValue(it) },
    toActivationToken(),
)
