/*
 * Implements RensaVexComponentApi by building a generated graph from its five constructor values
 * and answering getRouter by delegating to that graph.
 */
package app.rensavex

import appconfig.ConfigRepository
import coroutines.CoroutineDispatchers
import network.ServiceGenerator
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator
import webrulesnavigation.RensaVexRouter

class RensaVexComponentImpl(
    val serviceGenerator: ServiceGenerator,
    val configRepository: ConfigRepository,
    val coroutineDispatchers: CoroutineDispatchers,
    val lottieConfigurator: LottieConfigurator,
    val errorHandler: ErrorHandler,
) : RensaVexComponentApi {

    /**
     * This initializer runs once during construction, so every getRouter call reads from the same
     * graph. The arguments follow RensaVexComponentApi.Factory's order.
     */
    val component = DaggerEmptyViewComponent.builder()
        .create(
            serviceGenerator,
            configRepository,
            coroutineDispatchers,
            lottieConfigurator,
            errorHandler
        )

    override fun getRouter(): RensaVexRouter {
        return component.getRouter()
    }

}
