package registrationresult

/**
 * The server's answer to a registration: the activation it started and the other ways it offers.
 */
class RegistrationResponse(
    val activation: Activation?,
    val activationTypes: List<String>?,
) {
    class Activation(val description: String?, val id: Long?, val type: String?)
}
