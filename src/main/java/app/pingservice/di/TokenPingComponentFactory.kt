/*
 * Keeps the five ping dependencies and, as a ComponentHolder, turns them into a
 * TokenPingComponent.
 */
package app.pingservice.di

import com.melvorix.onexuser.domain.managers.TokenRefresher
import coroutines.CoroutineDispatchers
import componentholder.ComponentHolder
import network.ServiceGenerator
import org.melvorix.ui_common.utils.ErrorHandler
import user.UserRepository

class TokenPingComponentFactory(
    val serviceGenerator: ServiceGenerator,
    val tokenRefresher: TokenRefresher,
    val userRepository: UserRepository,
    val coroutineDispatchers: CoroutineDispatchers,
    val errorHandler: ErrorHandler,
) : ComponentHolder {

    /**
     * Runs builder().create on every call, with the fields in the Factory's order.
     * TokenPingComponentImpl calls this once when it is constructed.
     */
    fun build(): TokenPingComponent {
        return DaggerPingComponent.builder().create(
            serviceGenerator,
            tokenRefresher,
            userRepository,
            coroutineDispatchers,
            errorHandler,
        )
    }
}
