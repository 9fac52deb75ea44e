/*
 * Declares the Dagger graph for the treasure game. Three modules supply bindings,
 * TreasureDependencies and EvdeVelFeature act as component dependencies whose provision methods
 * the graph can use, and the factory binds the game type, router and promo sources as instances.
 * The graph exposes a game API and injects the holder and game fragments.
 */
package evdevel.treasure.di

import bonusgamesapi.GameApiHolder
import bonusgamesapi.TreasureDependencies
import com.melvorix.onexuser.domain.entity.onexgame.configs.OneXGamesType
import dagger.BindsInstance
import dagger.Component
import org.melvorix.bonus_games.impl.core.data.data_sources.PromoLocalDataSource
import org.melvorix.bonus_games.impl.core.data.data_sources.PromoOneXGamesDataSource
import org.melvorix.bonus_games.impl.treasure.presentation.game.TreasureGameFragment
import org.melvorix.bonus_games.impl.treasure.presentation.holder.TreasureHolderFragment
import org.melvorix.ui_common.router.AppRouter
import promorepository.PromoGamesRepository
import promorepository.PromoOneXGamesRepository
import bonusgamesfeature.EvdeVelFeature

@GameScope
@Component(
    modules = [
        PromoCoreModule::class,
        TreasureModule::class,
        ApiModule::class
    ],
    dependencies = [TreasureDependencies::class, EvdeVelFeature::class]
)
interface TreasureGameComponent {

    @Component.Factory
    interface Factory {

        /**
         * Only the first two arguments are component dependencies; the six marked BindsInstance
         * enter the graph directly, so none of those types may also be provided by the modules.
         */
        fun create(
            dependencies: TreasureDependencies,
            evdeVelFeature: EvdeVelFeature,
            @BindsInstance type: OneXGamesType,
            @BindsInstance router: AppRouter,
            @BindsInstance promoOneXGamesDataSource: PromoOneXGamesDataSource,
            @BindsInstance promoLocalDataSource: PromoLocalDataSource,
            @BindsInstance promoGamesRepository: PromoGamesRepository,
            @BindsInstance promoOneXGamesRepository: PromoOneXGamesRepository,
        ): TreasureGameComponent

    }

    val gameApi: GameApiHolder.GameApi

    fun injectHolderFragment(holder: TreasureHolderFragment)

    fun injectGameFragment(gameFragment: TreasureGameFragment)

}
