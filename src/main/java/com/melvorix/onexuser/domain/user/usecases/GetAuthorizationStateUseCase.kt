/*
 * Reports the signed-in state: true exactly when the stored session token is non-empty.
 */
package com.melvorix.onexuser.domain.user.usecases

import user.UserRepository

class GetAuthorizationStateUseCase(private val userRepository: UserRepository) {
    fun isAuthorized(): Boolean = userRepository.token().isNotEmpty()
}
