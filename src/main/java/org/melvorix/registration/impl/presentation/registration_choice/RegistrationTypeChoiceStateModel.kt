/*
 * Groups the registration types with an optional integer, onlyOneSocialType, which may be null.
 */
package org.melvorix.registration.impl.presentation.registration_choice

import org.melvorix.registration.api.domain.models.RegistrationType

internal data class RegistrationTypeChoiceStateModel(
    val registrationTypes: List<RegistrationType>,
    val onlyOneSocialType: Int?
)
