/*
 * Plain value holders for registration: its result with an id, the activation type and the
 * possible ones, plus id and name pairs, one with an extra type.
 */
package models

import org.melvorix.registration.impl.domain.models.ActivationType

data class RegistrationModel(
    val registrationResult: String,
    val id: Long,
    val type: ActivationType,
    val possibleActivations: List<ActivationType>,
)

data class IdName(val id: Int, val name: String)

data class NamedId(val id: Int, val name: String)

data class IdNameType(val id: Int, val name: String, val type: Int)
