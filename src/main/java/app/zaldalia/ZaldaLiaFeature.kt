/*
 * Holds the dependencies needed to build the screen and passes them, together with per-screen
 * arguments, to the factory each time a screen is requested. Nothing is built until createScreen
 * is called, and every screen receives the same held instances.
 */
package app.zaldalia

import network.ServiceGenerator
import featurecore.ComponentHolder
import featurecore.CoroutinesLib
import themedomain.GetThemeStreamUseCase
import statisticcore.StatisticCoreFeature
import requestparams.RequestParamsDataSource
import sportdomain.SportRepository
import org.melvorix.onexdatabase.OnexDatabase
import org.melvorix.statistic.text_broadcast.data.datasources.ZaldaLiaLocalDataSource
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.internet.ConnectionObserver
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator

class ZaldaLiaFeature(
    private val coroutinesLib: CoroutinesLib,
    private val serviceGenerator: ServiceGenerator,
    private val errorHandler: ErrorHandler,
    private val sportRepository: SportRepository,
    private val statisticZaldaLiaLocalDataSource: ZaldaLiaLocalDataSource,
    private val onexDatabase: OnexDatabase,
    private val connectionObserver: ConnectionObserver,
    private val getThemeStreamUseCase: GetThemeStreamUseCase,
    private val lottieConfigurator: LottieConfigurator,
    private val requestParamsDataSource: RequestParamsDataSource,
    private val statisticCoreFeature: StatisticCoreFeature
) : ComponentHolder {
    /**
     * Each call builds a new screen. Router, gameId, onlyImportant and sportId vary per call,
     * while the rest come from the constructor. The factory's create is called positionally in a
     * fixed order that mixes both kinds, so any change here must follow its parameter order.
     */
    fun createScreen(
        router: AppRouter,
        gameId: String,
        onlyImportant: Boolean,
        sportId: Long
    ): Screen = ZaldaLiaFactory.factory().create(
        coroutinesLib,
        statisticCoreFeature,
        router,
        serviceGenerator,
        errorHandler,
        sportRepository,
        statisticZaldaLiaLocalDataSource,
        onexDatabase,
        gameId,
        onlyImportant,
        connectionObserver,
        getThemeStreamUseCase,
        sportId,
        lottieConfigurator,
        requestParamsDataSource
    )

}
