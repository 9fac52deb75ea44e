package org.melvorix.prophylaxis.impl.pingservice.domain

import com.melvorix.onexuser.domain.managers.TokenRefresher
import org.melvorix.prophylaxis.impl.pingservice.data.PingRepositoryImpl
import user.UserRepository

/**
 * One ping of the signed-in user's session; a session the server no longer knows gets a new token.
 * A guest has no session to ping.
 */
class PingUseCase(
    private val pingRepository: PingRepositoryImpl,
    private val userRepository: UserRepository,
    private val tokenRefresher: TokenRefresher,
) {
    suspend operator fun invoke() {
        val token = userRepository.token()
        if (token.isEmpty()) return
        if (!pingRepository.ping(token)) tokenRefresher.refreshToken()
    }
}
