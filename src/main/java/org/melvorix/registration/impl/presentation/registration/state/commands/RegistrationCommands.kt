/*
 * Groups twenty-one command types under one sealed interface. Each nested interface declares no
 * members and only marks a type as a command; being sealed, the parent admits no direct subtypes
 * from outside its module and package, so a when that checks all twenty-one nested types is
 * exhaustive.
 */
package org.melvorix.registration.impl.presentation.registration.state.commands

/** The commands the registration form's state takes, one type each. */
sealed interface RegistrationCommands {
    /**
     * Implementations may live anywhere, since the nested interfaces themselves are not sealed.
     */
    interface RegistrationCommandA : RegistrationCommands
    interface RegistrationCommandB : RegistrationCommands
    interface RegistrationCommandC : RegistrationCommands
    interface RegistrationCommandD : RegistrationCommands
    interface RegistrationCommandE : RegistrationCommands
    interface RegistrationCommandF : RegistrationCommands
    interface RegistrationCommandG : RegistrationCommands
    interface RegistrationCommandH : RegistrationCommands
    interface RegistrationCommandI : RegistrationCommands
    interface RegistrationCommandJ : RegistrationCommands
    interface RegistrationCommandK : RegistrationCommands
    interface RegistrationCommandL : RegistrationCommands
    interface RegistrationCommandM : RegistrationCommands
    interface RegistrationCommandN : RegistrationCommands
    interface RegistrationCommandO : RegistrationCommands
    interface RegistrationCommandP : RegistrationCommands
    interface RegistrationCommandQ : RegistrationCommands
    interface RegistrationCommandR : RegistrationCommands
    interface RegistrationCommandS : RegistrationCommands
    interface RegistrationCommandT : RegistrationCommands
    interface RegistrationCommandU : RegistrationCommands
}
