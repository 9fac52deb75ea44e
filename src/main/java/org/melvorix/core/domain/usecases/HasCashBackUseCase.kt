package org.melvorix.core.domain.usecases

import com.melvorix.onexuser.domain.user.UserInteractor

/** Whether the user has the games section's cashback: it is paid on a signed-in user's games. */
class HasCashBackUseCase(private val userInteractor: UserInteractor) {
    operator fun invoke(): Boolean = userInteractor.isAuthorized()
}
