/*
 * Registration DI types: a provider builds a component from a module.
 */
package registration

interface RegistrationComponent

class RegistrationModule

interface RegistrationProvider {
    fun registrationComponent(registrationModule: RegistrationModule): RegistrationComponent
}
