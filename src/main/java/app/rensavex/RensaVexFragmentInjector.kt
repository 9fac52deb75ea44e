/*
 * Web rules graph for the fragment. Its Factory builds the injector from six dependencies, inject
 * fills a RensaVexFragment, and the nested view-model component pairs RensaVexViewModel with
 * AppRouter. RensaVexInjectorFactory supplies the arguments in this Factory's order.
 */
package app.rensavex

import appconfig.ConfigRepository
import core.TestRepository
import coroutines.CoroutineDispatchers
import di.ViewModelComponentFactory
import network.ServiceGenerator
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator
import org.melvorix.web_rules.impl.presentation.RensaVexFragment
import org.melvorix.web_rules.impl.presentation.RensaVexViewModel

interface RensaVexFragmentInjector {

    /**
     * Sets the fragment's injected members, so it must run before the fragment uses them.
     */
    fun inject(fragment: RensaVexFragment)

    interface Factory {
        // Unlike RensaVexComponentApi.Factory, this also requires a TestRepository, and
        // LottieConfigurator comes before CoroutineDispatchers.
        fun create(
            serviceGenerator: ServiceGenerator,
            configRepository: ConfigRepository,
            testRepository: TestRepository,
            lottieConfigurator: LottieConfigurator,
            coroutineDispatchers: CoroutineDispatchers,
            errorHandler: ErrorHandler
        ): RensaVexFragmentInjector
    }

    /**
     * Pairs RensaVexViewModel with AppRouter through ViewModelComponentFactory.
     */
    interface RensaVexViewModelComponent : ViewModelComponentFactory<RensaVexViewModel, AppRouter>
}
