/*
 * Declares how the feed module's objects are supplied. Each of the 21 abstract functions takes a
 * concrete type and returns the type it should be seen as. Five map an implementation to its
 * interface, and sixteen map a screen's component factory to the shared ComponentHolder type. The
 * companion functions bind nothing: all but one read a property of a FeedFeature or
 * PopularSportFeature that must already exist.
 */
package feed.api

import choosecountry.ChooseCountryComponentFactory
import di.ComponentHolder
import dispatchers.CoroutineDispatchers
import feedcore.FeedFavoritesFeature
import feedcore.FeedGamesUseCase
import feeddata.LineLiveGamesRepository
import feeddata.PopularCountersStore
import feeddata.PopularSportsStore
import feedschamps.FeedsChampsComponentFactory
import feedsgames.FeedsGamesComponentFactory
import feedshared.FeedGamesRepository
import feedshared.FeedUpdatesRepository
import feedshared.FeedsLinesStore
import feedshared.PopularStore
import feedsscreen.FeedsScreenComponentFactory
import feedssports.FeedsSportsComponentFactory
import feedssportsbycountry.FeedsSportsByCountryComponentFactory
import feedstores.FeedsGamesStore
import gamecard.GameCardFeature
import gamecard.GameCardFeatureImpl
import liveexpresstab.LiveExpressTabGamesComponentFactory
import org.melvorix.data.betting.feed.linelive.repositories.LineLiveGamesRepositoryImpl
import org.melvorix.feed.popular.data.datasources.PopularDataSource
import org.melvorix.feed.popular.domain.usecases.PopularBetsUseCase
import org.melvorix.feed.popular.domain.usecases.PopularSportsUseCase
import org.melvorix.feed.popular.domain.usecases.PopularTimerUseCase
import org.melvorix.feed.subscriptions.domain.scenarios.UpdateUserDataScenarioImpl
import org.melvorix.feed.subscriptions.domain.usecases.FeedSubscriptionsUseCase
import popularclassic.PopularClassicDayExpressComponentFactory
import popularclassic.PopularClassicGamesComponentFactory
import popularclassic.PopularClassicGamesFragmentComponentFactory
import popularclassic.PopularSportTabFragmentComponentFactory
import subscriptions.SubscriptionsFragmentComponentFactory
import tabs.TabChampsComponentFactory
import tabs.TabSportComponentFactory
import topgames.TopGamesContainerFragmentComponentFactory
import topgames.TopGamesFragmentComponentFactory
import userdata.UpdateUserDataScenario

/**
 * The functions here have no bodies, and the pairing of parameter type with return type is their
 * whole content, so adding a screen means adding one more function of the same shape returning
 * ComponentHolder.
 */
public abstract class FeedComponentFactory() {
  public abstract fun gameCardFeature(gameCardFeatureImpl: GameCardFeatureImpl): GameCardFeature

  /**
   * The two feature interfaces are bound separately, FeedFeatureImpl here and
   * PopularSportFeatureImpl in bindPopularSportFeature, and the companion providers below read
   * from one or the other.
   */
  public abstract
      fun bindFeedFeature(feedFeatureImpl: FeedFeatureImpl): FeedFeature

  public abstract
      fun bindLineLiveGamesRepository(lineLiveGamesRepositoryImpl: LineLiveGamesRepositoryImpl):
      LineLiveGamesRepository

  public abstract
      fun bindUpdateUserDataScenario(updateUserDataScenarioImpl: UpdateUserDataScenarioImpl):
      UpdateUserDataScenario

  /**
   * From here to popularSportTabComponent every function widens a screen's component factory to
   * ComponentHolder, so code receiving these sees only that common type.
   */
  public abstract
      fun feedsSportsComponent(feedsSportsComponentFactory: FeedsSportsComponentFactory):
      ComponentHolder

  public abstract
      fun feedsScreenComponent(feedsScreenComponentFactory: FeedsScreenComponentFactory):
      ComponentHolder

  public abstract
      fun subscriptionsComponent(subscriptionsFragmentComponentFactory:
      SubscriptionsFragmentComponentFactory): ComponentHolder

  public abstract fun tabSportComponent(tabSportComponentFactory: TabSportComponentFactory):
      ComponentHolder

  public abstract
      fun feedsGamesComponent(feedsGamesComponentFactory: FeedsGamesComponentFactory):
      ComponentHolder

  public abstract
      fun feedsChampsComponent(feedsChampsComponentFactory: FeedsChampsComponentFactory):
      ComponentHolder

  public abstract fun tabChampsComponent(tabChampsComponentFactory: TabChampsComponentFactory):
      ComponentHolder

  public abstract
      fun chooseCountryComponent(chooseCountryComponentFactory: ChooseCountryComponentFactory):
      ComponentHolder

  public abstract
      fun feedsSportsByCountryComponent(feedsSportsByCountryComponentFactory:
      FeedsSportsByCountryComponentFactory): ComponentHolder

  public abstract
      fun liveExpressTabGamesComponent(liveExpressTabGamesComponentFactory:
      LiveExpressTabGamesComponentFactory): ComponentHolder

  public abstract
      fun topGamesComponent(topGamesFragmentComponentFactory: TopGamesFragmentComponentFactory):
      ComponentHolder

  public abstract
      fun topGamesContainerComponent(topGamesContainerFragmentComponentFactory:
      TopGamesContainerFragmentComponentFactory): ComponentHolder

  /**
   * The parameter is named popularClassicGamesFragmentComponentFactory, but its type is
   * PopularClassicGamesComponentFactory. The next function takes
   * PopularClassicGamesFragmentComponentFactory, so the two entries differ by type, not by
   * parameter name.
   */
  public abstract
      fun popularClassicGamesComponent(popularClassicGamesFragmentComponentFactory:
      PopularClassicGamesComponentFactory): ComponentHolder

  public abstract
      fun popularClassicGamesFragmentComponent(popularClassicGamesFragmentComponentFactory:
      PopularClassicGamesFragmentComponentFactory): ComponentHolder

  public abstract
      fun popularClassicDayExpressComponent(popularClassicDayExpressFragmentComponentFactory:
      PopularClassicDayExpressComponentFactory): ComponentHolder

  public abstract
      fun popularSportTabComponent(popularSportTabFragmentComponentFactory:
      PopularSportTabFragmentComponentFactory): ComponentHolder

  public abstract fun bindPopularSportFeature(popularSportFeatureImpl: PopularSportFeatureImpl):
      PopularSportFeature

  /**
   * Each provider needs the feature it reads from to be built already, and it returns whatever
   * that feature's getter returns at the moment of the call.
   */
  companion object {
    public fun provideSubscriptionsUseCase(feedFeature: FeedFeature):
        FeedSubscriptionsUseCase = feedFeature.feedSubscriptionsUseCase

    /**
     * Despite the parameter name, this reads from a PopularSportFeature and returns its
     * popularStore.
     */
    public fun provideFavoritesUseCase(feedFeature: PopularSportFeature): PopularStore =
        feedFeature.popularStore

    /**
     * Each function in this run returns the property named after its return type, whatever the
     * function name says. provideFeedUseCase yields favoritesFeature, provideFeedSettings yields
     * feedGamesUseCase, provideFeedScenario yields feedsGamesStore, and provideFeedBetsUseCase
     * yields feedGamesRepository.
     */
    public fun provideFeedUseCase(feedFeature: FeedFeature): FeedFavoritesFeature =
        feedFeature.favoritesFeature

    public fun provideFeedSettings(feedFeature: FeedFeature): FeedGamesUseCase =
        feedFeature.feedGamesUseCase

    public fun provideFeedScenario(feedFeature: FeedFeature): FeedsGamesStore =
        feedFeature.feedsGamesStore

    public fun provideFeedRepository(feedFeature: FeedFeature): FeedUpdatesRepository =
        feedFeature.feedUpdatesRepository

    public fun provideFeedBetsUseCase(feedFeature: FeedFeature): FeedGamesRepository =
        feedFeature.feedGamesRepository

    public fun provideFeedLinesUseCase(feedFeature: FeedFeature): FeedsLinesStore =
        feedFeature.feedsLinesStore

    /**
     * Here too the return type decides. providePopularScenario returns the timer use case, and
     * providePopularGamesRepository and providePopularDataRepository return the counters store and
     * the sports store.
     */
    public fun providePopularScenario(popularSportFeature: PopularSportFeature):
        PopularTimerUseCase = popularSportFeature.popularTimerUseCase

    public fun providePopularSportsUseCase(popularSportFeature: PopularSportFeature):
        PopularSportsUseCase = popularSportFeature.popularSportsUseCase

    public fun providePopularUseCase(popularSportFeature: PopularSportFeature):
        PopularBetsUseCase = popularSportFeature.popularBetsUseCase

    public fun providePopularGamesRepository(popularSportFeature: PopularSportFeature):
        PopularCountersStore = popularSportFeature.popularCountersStore

    public fun providePopularDataRepository(popularSportFeature: PopularSportFeature):
        PopularSportsStore = popularSportFeature.popularSportsStore

    /**
     * This is the only provider that constructs something instead of reading it: each call creates
     * a new PopularDataSource from the given dispatchers.
     */
    public fun providePopularDataSource(coroutineDispatchers: CoroutineDispatchers):
        PopularDataSource = PopularDataSource(coroutineDispatchers)

  }
}
