/*
 * Turns a registration response into a RegistrationModel. It throws BadDataResponseException when
 * the activation block, its description, its id or its type is missing, or when any activation
 * type string is not one of the three known values.
 */
package app.registration.mapping

import com.melvorix.onexcore.BadDataResponseException
import registrationresult.RegistrationResponse
import models.RegistrationModel
import org.melvorix.registration.impl.domain.models.ActivationType

fun parseActivationType(registrationTypeResponse: String): ActivationType {
    // Matching is exact and case-sensitive, so "email" or "SMS" also throws.
    return when (registrationTypeResponse) {
        "Email" -> ActivationType.EMAIL
        "Sms" -> ActivationType.SMS
        "VoiceSms" -> ActivationType.VOICE_SMS
        else -> throw BadDataResponseException()
    }
}

fun RegistrationResponse.toRegistrationModel(): RegistrationModel {
    val registrationResponseActivation = activation ?: throw BadDataResponseException()
    // A null activationTypes list gives an empty list, but one unknown entry fails the whole
    // mapping.
    return RegistrationModel(
        registrationResult = registrationResponseActivation.description ?: throw BadDataResponseException(),
        id = registrationResponseActivation.id ?: throw BadDataResponseException(),
        type = parseActivationType(registrationResponseActivation.type ?: ""),
        possibleActivations = this.activationTypes
            ?.map { registrationTypeResponse ->
                parseActivationType(registrationTypeResponse)
            } ?: listOf(),
    )
}
