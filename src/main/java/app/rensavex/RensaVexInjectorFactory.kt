/*
 * Keeps the six web rules dependencies and, as a ComponentHolder, turns them into a
 * RensaVexFragmentInjector through DaggerRensaVexComponent's builder.
 */
package app.rensavex

import appconfig.ConfigRepository
import core.TestRepository
import coroutines.CoroutineDispatchers
import di.ComponentHolder
import network.ServiceGenerator
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator

class RensaVexInjectorFactory(
    val serviceGenerator: ServiceGenerator,
    val configRepository: ConfigRepository,
    val testRepository: TestRepository,
    val lottieConfigurator: LottieConfigurator,
    val coroutineDispatchers: CoroutineDispatchers,
    val errorHandler: ErrorHandler,
) : ComponentHolder {

    /**
     * Each call runs builder().create again with the fields in RensaVexFragmentInjector.Factory's
     * order. Here lottieConfigurator comes before coroutineDispatchers, the reverse of the order
     * in RensaVexComponentImpl.
     */
    fun build(): RensaVexFragmentInjector {
        return DaggerRensaVexComponent.builder()
            .create(
                serviceGenerator,
                configRepository,
                testRepository,
                lottieConfigurator,
                coroutineDispatchers,
                errorHandler,
            )
    }
}
