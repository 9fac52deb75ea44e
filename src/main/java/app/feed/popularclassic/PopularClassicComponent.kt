/*
 * Declares the popular classic feed graph. Its Factory takes thirteen dependencies and returns the
 * component, which then hands out a day express view-model creator, a feature router and the
 * feature's dependencies object.
 */
package app.feed.popularclassic

import com.melvorix.onexuser.domain.profile.ProfileInteractor
import coroutines.CoroutineDispatchers
import dayexpressapi.DayExpressDependencies
import feedcoreapi.FeedDependencies
import gameutils.GameUtilsProvider
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.utils.internet.ConnectionObserver
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator
import popularclassicapi.PopularClassicDependencies
import popularclassicapi.PopularClassicRouter
import resources.ResourceManager
import testing.TestRepository
import timer.TimerInteractor

interface PopularClassicComponent {

    /**
     * The returned component creates PopularClassicDayExpressViewModel instances.
     */
    fun getDayExpressComponent(): PopularClassicDayExpressComponent
    fun getPopularClassicRouter(): PopularClassicRouter
    fun getPopularClassicDependencies(): PopularClassicDependencies

    interface Factory {
        /**
         * Every parameter has a non-null type, so all thirteen dependencies must exist before the
         * component can be built. The app-wide AppRouter passed here is separate from the
         * PopularClassicRouter returned by getPopularClassicRouter.
         */
        fun create(
            coroutineDispatchers: CoroutineDispatchers,
            dayExpressDependencies: DayExpressDependencies,
            feedDependencies: FeedDependencies,
            router: AppRouter,
            connectionObserver: ConnectionObserver,
            lottieConfigurator: LottieConfigurator,
            resourceManager: ResourceManager,
            profileInteractor: ProfileInteractor,
            gameUtilsProvider: GameUtilsProvider,
            isBettingDisabledUseCase: IsBettingDisabledUseCase,
            getRemoteConfigUseCase: RemoteConfigUseCase,
            timerInteractor: TimerInteractor,
            testRepository: TestRepository
        ): PopularClassicComponent
    }
}
