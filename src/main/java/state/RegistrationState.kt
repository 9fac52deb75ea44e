package state

import fields.RegistrationFieldState
import org.melvorix.registration.impl.domain.models.RegistrationFieldType

/** The registration form's fields by type. */
data class RegistrationState(val fields: Map<RegistrationFieldType, RegistrationFieldState>)
