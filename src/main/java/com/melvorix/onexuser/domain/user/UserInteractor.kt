/*
 * Treats the user as signed in whenever the stored token is non-empty.
 */
package com.melvorix.onexuser.domain.user

import user.UserRepository

class UserInteractor(private val userRepository: UserRepository) {
    fun isAuthorized(): Boolean = userRepository.token().isNotEmpty()
}
