/*
 * Adapts a built component to the PopularSportFeature interface. Construction takes the feed,
 * favorites, CoefTrackFeature and game-card features plus an external dependencies module, and
 * creates the component once from them. Every property afterwards reads the same-named property of
 * that one component.
 */
package feed.api

import coeftrack.CoefTrackFeature
import favorites.FavoritesFeature
import feeddata.PopularBetsStore
import feeddata.PopularCacheStore
import feeddata.PopularCountersStore
import feeddata.PopularFilterStore
import feeddata.PopularLinesStore
import feeddata.PopularSportsStore
import feedshared.PopularFavoritesFeature
import feedshared.PopularStore
import gamecard.GameCardFeature
import org.melvorix.feed.popular.domain.scenarios.PopularLinesScenario
import org.melvorix.feed.popular.domain.scenarios.PopularScenario
import org.melvorix.feed.popular.domain.usecases.PopularBetsUseCase
import org.melvorix.feed.popular.domain.usecases.PopularCountersUseCase
import org.melvorix.feed.popular.domain.usecases.PopularFeedUseCase
import org.melvorix.feed.popular.domain.usecases.PopularGamesUseCase
import org.melvorix.feed.popular.domain.usecases.PopularLoadUseCase
import org.melvorix.feed.popular.domain.usecases.PopularSettingsUseCase
import org.melvorix.feed.popular.domain.usecases.PopularSportsUseCase
import org.melvorix.feed.popular.domain.usecases.PopularSubscriptionsUseCase
import org.melvorix.feed.popular.domain.usecases.PopularTimerUseCase
import org.melvorix.feed.popular.presentation.PopularRouter
import org.melvorix.feed.popular.presentation.PopularViewModelFactory

/**
 * The constructor parameters are not stored as properties; they are used only to build the
 * component below and cannot be reached through this class afterwards.
 */
public class PopularSportFeatureImpl(
  feedFeature: FeedFeature,
  favoritesFeature: FavoritesFeature,
  coefTrackFeature: CoefTrackFeature,
  gameCardFeature: GameCardFeature,
  popularSportFeatureExternalDependenciesModule: PopularSportFeatureDependenciesModuleExternal,
) : PopularSportFeature {
  /**
   * Built eagerly in the initializer, so any failure while creating the component shows up when
   * PopularSportFeatureImpl is constructed, not on first property access.
   */
  private val component: PopularSportFeatureComponent =
      DaggerPopularSportFeatureComponent.factory().createPopularSportFeatureComponent(
        feedFeature,
        favoritesFeature,
        coefTrackFeature,
        gameCardFeature,
        popularSportFeatureExternalDependenciesModule,
      )

  /**
   * Each getter is a computed property with no backing field, so every read asks the component
   * again. Whether callers get one shared instance or a fresh one is decided by how the component
   * provides that type, not by this class.
   */
  public override val popularFilterStore: PopularFilterStore
    get() = component.popularFilterStore

  public override val popularRouter: PopularRouter
    get() = component.popularRouter

  public override val popularFavoritesFeature: PopularFavoritesFeature
    get() = component.popularFavoritesFeature

  public override val popularGamesUseCase: PopularGamesUseCase
    get() = component.popularGamesUseCase

  public override val popularScenario: PopularScenario
    get() = component.popularScenario

  public override val popularViewModelFactory: PopularViewModelFactory
    get() = component.popularViewModelFactory

  public override val popularBetsUseCase: PopularBetsUseCase
    get() = component.popularBetsUseCase

  public override val popularSportsUseCase: PopularSportsUseCase
    get() = component.popularSportsUseCase

  public override val popularSportsStore: PopularSportsStore
    get() = component.popularSportsStore

  public override val popularCountersUseCase: PopularCountersUseCase
    get() = component.popularCountersUseCase

  public override val popularFeedUseCase: PopularFeedUseCase
    get() = component.popularFeedUseCase

  public override val popularSettingsUseCase: PopularSettingsUseCase
    get() = component.popularSettingsUseCase

  /**
   * This is what FeedComponentFactory.providePopularScenario hands out.
   */
  public override val popularTimerUseCase: PopularTimerUseCase
    get() = component.popularTimerUseCase

  public override val popularLoadUseCase: PopularLoadUseCase
    get() = component.popularLoadUseCase

  public override val popularCountersStore: PopularCountersStore
    get() = component.popularCountersStore

  public override val popularLinesScenario: PopularLinesScenario
    get() = component.popularLinesScenario

  public override val popularCacheStore: PopularCacheStore
    get() = component.popularCacheStore

  public override val popularBetsStore: PopularBetsStore
    get() = component.popularBetsStore

  /**
   * This is the value FeedComponentFactory.provideFavoritesUseCase hands out as PopularStore.
   */
  public override val popularStore: PopularStore
    get() = component.popularStore

  public override val popularLinesStore: PopularLinesStore
    get() = component.popularLinesStore

  public override val popularSubscriptionsUseCase: PopularSubscriptionsUseCase
    get() = component.popularSubscriptionsUseCase
}
