/*
 * Keeps one set of promo data sources, promo repositories and the feature dependency, and builds a
 * TreasureGameComponent on demand. It does so by passing these, together with the per-call
 * dependencies, game type and router, to the component's Dagger factory. Every component built
 * from one factory instance shares the same objects held here.
 */
package evdevel.treasure.di

import bonusgamesapi.TreasureDependencies
import com.melvorix.onexuser.domain.entity.onexgame.configs.OneXGamesType
import componentholder.ComponentHolder
import org.melvorix.bonus_games.impl.core.data.data_sources.PromoLocalDataSource
import org.melvorix.bonus_games.impl.core.data.data_sources.PromoOneXGamesDataSource
import org.melvorix.ui_common.router.AppRouter
import promorepository.PromoGamesRepository
import promorepository.PromoOneXGamesRepository
import bonusgamesfeature.EvdeVelFeature

class TreasureComponentFactory(
    private val evdeVelFeature: EvdeVelFeature,
    private val promoOneXGamesDataSource: PromoOneXGamesDataSource,
    private val promoLocalDataSource: PromoLocalDataSource,
    private val promoGamesRepository: PromoGamesRepository,
    private val promoOneXGamesRepository: PromoOneXGamesRepository
) : ComponentHolder {

    /**
     * Each call returns a new component and nothing is cached here, so callers that need a single
     * graph must keep the returned instance.
     */
    fun createComponent(
        dependencies: TreasureDependencies,
        type: OneXGamesType,
        router: AppRouter
    ): TreasureGameComponent {
        return DaggerTreasureGameComponent
            .factory()
            .create(
                dependencies = dependencies,
                evdeVelFeature = evdeVelFeature,
                type = type,
                router = router,
                promoOneXGamesDataSource = promoOneXGamesDataSource,
                promoLocalDataSource = promoLocalDataSource,
                promoGamesRepository = promoGamesRepository,
                promoOneXGamesRepository = promoOneXGamesRepository
            )
    }
}
