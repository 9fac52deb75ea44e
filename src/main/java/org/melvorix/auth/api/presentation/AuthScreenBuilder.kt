/*
 * Builds auth screen params that never go back to registration.
 */
package org.melvorix.auth.api.presentation

data class AuthScreenParams(val backToRegistration: Boolean)

class AuthScreenBuilder {
    fun build(): AuthScreenParams = AuthScreenParams(backToRegistration = false)
}
