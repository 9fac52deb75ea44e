/*
 * Exposes the web rules feature as a RensaVexFeature and defines its Factory.
 * RensaVexComponentImpl implements this interface and builds its graph from the same five
 * dependencies, passed in the same order as this Factory's parameters.
 */
package app.rensavex

import appconfig.ConfigRepository
import coroutines.CoroutineDispatchers
import network.ServiceGenerator
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator
import webrulesapi.RensaVexFeature

interface RensaVexComponentApi : RensaVexFeature {

    interface Factory {
        /**
         * Takes everything the web rules graph needs. Unlike RensaVexFragmentInjector.Factory, it
         * takes no TestRepository.
         */
        fun create(
            serviceGenerator: ServiceGenerator,
            configRepository: ConfigRepository,
            coroutineDispatchers: CoroutineDispatchers,
            lottieConfigurator: LottieConfigurator,
            errorHandler: ErrorHandler,
        ): RensaVexComponentApi
    }
}
