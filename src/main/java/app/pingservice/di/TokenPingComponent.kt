/*
 * Ping feature graph whose Factory takes the network, token refresh, user, dispatcher and error
 * pieces. TokenPingComponentFactory passes them to a generated builder in the same order.
 */
package app.pingservice.di

import com.melvorix.onexuser.domain.managers.TokenRefresher
import coroutines.CoroutineDispatchers
import network.ServiceGenerator
import org.melvorix.ui_common.utils.ErrorHandler
import ping.PingFeature
import user.UserRepository

interface TokenPingComponent : PingFeature {

    interface Factory {
        fun create(
            serviceGenerator: ServiceGenerator,
            tokenRefresher: TokenRefresher,
            userRepository: UserRepository,
            coroutineDispatchers: CoroutineDispatchers,
            errorHandler: ErrorHandler,
        ): TokenPingComponent
    }
}
