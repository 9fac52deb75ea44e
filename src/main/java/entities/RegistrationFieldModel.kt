/*
 * A registration field's ids, name, hint, validation rule and nullable value.
 */
package entities

data class RegistrationFieldModel(
    val id: Long,
    val regTypeId: Int,
    val name: String,
    val hint: String,
    val validation: String,
    val value: String?,
)
