/*
 * Lists what the popular-sports feature exposes: filter, cache, lines and counter stores, use
 * cases, scenarios, a router and a view-model factory. PopularSportFeatureImpl meets it by
 * forwarding each property to its component. FeedComponentFactory's companion reads six of these
 * properties.
 */
package feed.api

import feeddata.PopularBetsStore
import feeddata.PopularCacheStore
import feeddata.PopularCountersStore
import feeddata.PopularFilterStore
import feeddata.PopularLinesStore
import feeddata.PopularSportsStore
import feedshared.PopularFavoritesFeature
import feedshared.PopularStore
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

public interface PopularSportFeature {
  public val popularFilterStore: PopularFilterStore

  public val popularRouter: PopularRouter

  public val popularFavoritesFeature: PopularFavoritesFeature

  public val popularGamesUseCase: PopularGamesUseCase

  public val popularScenario: PopularScenario

  public val popularViewModelFactory: PopularViewModelFactory

  /**
   * Read by providePopularUseCase.
   */
  public val popularBetsUseCase: PopularBetsUseCase

  /**
   * Read by providePopularSportsUseCase.
   */
  public val popularSportsUseCase: PopularSportsUseCase

  /**
   * Read by providePopularDataRepository.
   */
  public val popularSportsStore: PopularSportsStore

  public val popularCountersUseCase: PopularCountersUseCase

  public val popularFeedUseCase: PopularFeedUseCase

  public val popularSettingsUseCase: PopularSettingsUseCase

  /**
   * Read by providePopularScenario.
   */
  public val popularTimerUseCase: PopularTimerUseCase

  public val popularLoadUseCase: PopularLoadUseCase

  /**
   * Read by providePopularGamesRepository.
   */
  public val popularCountersStore: PopularCountersStore

  public val popularLinesScenario: PopularLinesScenario

  public val popularCacheStore: PopularCacheStore

  public val popularBetsStore: PopularBetsStore

  /**
   * Read by provideFavoritesUseCase.
   */
  public val popularStore: PopularStore

  public val popularLinesStore: PopularLinesStore

  public val popularSubscriptionsUseCase: PopularSubscriptionsUseCase
}
