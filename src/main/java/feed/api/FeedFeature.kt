/*
 * Lists the read-only services the feed module exposes to other code: stores, use cases,
 * repositories, subscription pieces and the main config. FeedComponentFactory's companion reads
 * seven of these properties so they can be provided on their own. PopularSportFeatureImpl receives
 * a FeedFeature as one of its dependencies. The interface holds no logic, so each implementation
 * decides whether a getter returns a shared instance or a new one.
 */
package feed.api

import feedcore.FeedFavoritesFeature
import feedcore.FeedGamesUseCase
import feeddata.FeedFeatureStore
import feeddata.LineLiveGamesRepository
import feeddata.SportsFeatureStore
import feedsdomain.FeedsBetsFeatureStore
import feedsdomain.FeedsCacheStore
import feedsdomain.FeedsChampsStore
import feedsdomain.FeedsCountersStore
import feedsdomain.FeedsCountersUseCase
import feedsdomain.FeedsFeatureStore
import feedsdomain.FeedsFilterStore
import feedsdomain.FeedsLiveStore
import feedsdomain.FeedsNotificationsFeature
import feedsdomain.FeedsSettingsStore
import feedsdomain.FeedsTimerUseCase
import feedsdomain.SelectedCountryIdStore
import feedshared.FeedGamesRepository
import feedshared.FeedUpdatesRepository
import feedshared.FeedsLinesStore
import feedstores.FeedsBetsFeature
import feedstores.FeedsGamesStore
import feedstores.FeedsTabsCashStore
import livebets.LiveBetsFeatureStore
import livebets.LiveBetsRepository
import mainconfig.MainConfig
import org.melvorix.feed.subscriptions.domain.scenarios.SubscriptionsFeatureScenario
import org.melvorix.feed.subscriptions.domain.usecases.FeedSubscriptionsUseCase
import org.melvorix.feed.subscriptions.domain.usecases.SubscriptionsCounterUseCase
import org.melvorix.feed.subscriptions.domain.usecases.SubscriptionsGateway
import org.melvorix.feed.subscriptions.domain.usecases.SubscriptionsRepository
import org.melvorix.feed.subscriptions.domain.usecases.SubscriptionsScenario
import org.melvorix.feed.subscriptions.domain.usecases.SubscriptionsSettingsUseCase
import org.melvorix.feed.subscriptions.domain.usecases.SubscriptionsStorage
import org.melvorix.feed.subscriptions.domain.usecases.SubscriptionsUseCaseAdapter
import sportsstore.FeedsSportsStore
import subscriptionsstore.SubscriptionsFeatureStore

public interface FeedFeature {
  /**
   * Read by provideFeedScenario.
   */
  public
      val feedsGamesStore:
      FeedsGamesStore

  /**
   * Read by provideFeedLinesUseCase.
   */
  public val feedsLinesStore: FeedsLinesStore

  public val feedsTimerUseCase: FeedsTimerUseCase

  public val feedsCountersUseCase: FeedsCountersUseCase

  /**
   * Read by provideFeedSettings.
   */
  public val feedGamesUseCase: FeedGamesUseCase

  /**
   * Read by provideFeedBetsUseCase.
   */
  public val feedGamesRepository: FeedGamesRepository

  public val feedsCountersStore: FeedsCountersStore

  public val feedsChampsStore: FeedsChampsStore

  public val feedsTabsCashStore: FeedsTabsCashStore

  public val feedsBetsFeatureStore: FeedsBetsFeatureStore

  public val feedsFeatureStore: FeedsFeatureStore

  public val feedsLiveStore: FeedsLiveStore

  public val feedsBetsFeature: FeedsBetsFeature

  public val feedsNotificationsFeature: FeedsNotificationsFeature

  public val feedsSportsStore: FeedsSportsStore

  public val feedsCacheStore: FeedsCacheStore

  public val feedsSettingsStore: FeedsSettingsStore

  public val lineLiveGamesRepository: LineLiveGamesRepository

  /**
   * The subscription members from here through subscriptionsCounterUseCase sit side by side, and
   * of the subscription members only feedSubscriptionsUseCase is read by FeedComponentFactory.
   */
  public val subscriptionsGateway: SubscriptionsGateway

  public val subscriptionsScenario: SubscriptionsScenario

  public val subscriptionsUseCaseAdapter: SubscriptionsUseCaseAdapter

  public val subscriptionsSettingsUseCase: SubscriptionsSettingsUseCase

  public val subscriptionsRepository: SubscriptionsRepository

  public val subscriptionsStorage: SubscriptionsStorage

  public val subscriptionsFeatureScenario: SubscriptionsFeatureScenario

  public val subscriptionsCounterUseCase: SubscriptionsCounterUseCase

  public val liveBetsFeatureStore: LiveBetsFeatureStore

  public val liveBetsRepository: LiveBetsRepository

  public val feedFeatureStore: FeedFeatureStore

  /**
   * Read by provideSubscriptionsUseCase.
   */
  public val feedSubscriptionsUseCase: FeedSubscriptionsUseCase

  public val subscriptionsFeatureStore: SubscriptionsFeatureStore

  /**
   * Read by provideFeedRepository.
   */
  public val feedUpdatesRepository: FeedUpdatesRepository

  public val selectedCountryIdStore: SelectedCountryIdStore

  public val feedsFilterStore: FeedsFilterStore

  public val sportsFeatureStore: SportsFeatureStore

  /**
   * Read by provideFeedUseCase, despite that function's name.
   */
  public val favoritesFeature: FeedFavoritesFeature

  public val mainConfig: MainConfig
}
