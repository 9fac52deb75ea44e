/*
 * Assembles DaggerViewModel instances through Dagger's Factory interface from sixteen
 * ValueProvider dependencies. Compared with ComponentViewModelFactory, it also takes
 * BettingRepository, FavoritesFeature and SnackbarManager, and it takes an ExpressFeature in place
 * of an ExpressFactory. The constructor or the static create stores the providers. get() resolves
 * every provider and hands the values to newInstance, which calls the DaggerViewModel constructor.
 * One parameter order is kept across the fields, constructor, create, get and newInstance, and it
 * must match the DaggerViewModel constructor.
 */
package app.feed.popularclassic;

import dagger.internal.Factory;
import providers.ValueProvider;
import feed.api.FeedFeature;
import feed.api.PopularSportFeature;
import gameutils.GameUtilsProvider;
import resourcemanager.ResourceManager;
import testing.TestRepository;
import betting.BettingRepository;
import profilefeature.ProfileFeature;
import expressfeature.ExpressFeature;
import dispatchers.CoroutineDispatchers;
import favorites.FavoritesFeature;
import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import theme.ThemeProvider;

/**
 * Holds only the providers and caches no view model, so every get() call returns a new
 * DaggerViewModel.
 */
public final class DaggerViewModelFactory implements Factory<DaggerViewModel> {
  public final ValueProvider<PopularSportFeature> popularSportFeatureProvider;

  /**
   * The order differs from ComponentViewModelFactory: here BettingRepository comes second and
   * ProfileFeature comes before CoroutineDispatchers. Because the types differ, an argument list
   * copied from that class unchanged would not compile here.
   */
  public final ValueProvider<BettingRepository> bettingRepositoryProvider;

  public final ValueProvider<ProfileFeature> profileFeatureProvider;

  public final ValueProvider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final ValueProvider<ThemeProvider> themeProviderProvider;

  /**
   * Provides an ExpressFeature, the type this view model takes where ComponentViewModel takes an
   * ExpressFactory.
   */
  public final ValueProvider<ExpressFeature> expressFeatureProvider;

  public final ValueProvider<ResourceManager> resourceManagerProvider;

  public final ValueProvider<GameUtilsProvider> gameUtilsProviderProvider;

  public final ValueProvider<LottieConfigurator> lottieConfiguratorProvider;

  /**
   * ConnectionObserver provider; it is stored as internetProvider and passed on as the internet
   * argument.
   */
  public final ValueProvider<ConnectionObserver> internetProvider;

  public final ValueProvider<IsBettingDisabledUseCase> isBettingDisabledUseCaseProvider;

  public final ValueProvider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  public final ValueProvider<FeedFeature> feedFeatureProvider;

  public final ValueProvider<FavoritesFeature> favoritesFeatureProvider;

  public final ValueProvider<TestRepository> testRepositoryProvider;

  /**
   * Last in every parameter list. A dependency added after it has to be appended in the same
   * position in the constructor, create, get and newInstance.
   */
  public final ValueProvider<SnackbarManager> snackbarManagerProvider;

  /**
   * Assigns each provider without invoking it, so construction has no effect on the providers. A
   * null provider is accepted here and only fails later in get().
   */
  public DaggerViewModelFactory(ValueProvider<PopularSportFeature> popularSportFeatureProvider,
      ValueProvider<BettingRepository> bettingRepositoryProvider,
      ValueProvider<ProfileFeature> profileFeatureProvider,
      ValueProvider<CoroutineDispatchers> coroutineDispatchersProvider,
      ValueProvider<ThemeProvider> themeProviderProvider,
      ValueProvider<ExpressFeature> expressFeatureProvider,
      ValueProvider<ResourceManager> resourceManagerProvider,
      ValueProvider<GameUtilsProvider> gameUtilsProviderProvider,
      ValueProvider<LottieConfigurator> lottieConfiguratorProvider,
      ValueProvider<ConnectionObserver> internetProvider,
      ValueProvider<IsBettingDisabledUseCase> isBettingDisabledUseCaseProvider,
      ValueProvider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      ValueProvider<FeedFeature> feedFeatureProvider,
      ValueProvider<FavoritesFeature> favoritesFeatureProvider,
      ValueProvider<TestRepository> testRepositoryProvider,
      ValueProvider<SnackbarManager> snackbarManagerProvider) {
    this.popularSportFeatureProvider = popularSportFeatureProvider;
    this.bettingRepositoryProvider = bettingRepositoryProvider;
    this.profileFeatureProvider = profileFeatureProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.themeProviderProvider = themeProviderProvider;
    this.expressFeatureProvider = expressFeatureProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.gameUtilsProviderProvider = gameUtilsProviderProvider;
    this.lottieConfiguratorProvider = lottieConfiguratorProvider;
    this.internetProvider = internetProvider;
    this.isBettingDisabledUseCaseProvider = isBettingDisabledUseCaseProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.feedFeatureProvider = feedFeatureProvider;
    this.favoritesFeatureProvider = favoritesFeatureProvider;
    this.testRepositoryProvider = testRepositoryProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  @Override
  public DaggerViewModel get() {
    // Resolves all sixteen providers left to right, as Java evaluates arguments, then hands the
    // values to newInstance. An exception from any provider stops resolution at that point, and no
    // view model is created.
    return newInstance(popularSportFeatureProvider.get(), bettingRepositoryProvider.get(), profileFeatureProvider.get(), coroutineDispatchersProvider.get(), themeProviderProvider.get(), expressFeatureProvider.get(), resourceManagerProvider.get(), gameUtilsProviderProvider.get(), lottieConfiguratorProvider.get(), internetProvider.get(), isBettingDisabledUseCaseProvider.get(), remoteConfigUseCaseProvider.get(), feedFeatureProvider.get(), favoritesFeatureProvider.get(), testRepositoryProvider.get(), snackbarManagerProvider.get());
  }

  /**
   * Static wrapper around the constructor with the same parameter order; each call yields a
   * distinct factory.
   */
  public static DaggerViewModelFactory create(ValueProvider<PopularSportFeature> popularSportFeatureProvider,
      ValueProvider<BettingRepository> bettingRepositoryProvider,
      ValueProvider<ProfileFeature> profileFeatureProvider,
      ValueProvider<CoroutineDispatchers> coroutineDispatchersProvider,
      ValueProvider<ThemeProvider> themeProviderProvider,
      ValueProvider<ExpressFeature> expressFeatureProvider,
      ValueProvider<ResourceManager> resourceManagerProvider,
      ValueProvider<GameUtilsProvider> gameUtilsProviderProvider,
      ValueProvider<LottieConfigurator> lottieConfiguratorProvider,
      ValueProvider<ConnectionObserver> internetProvider,
      ValueProvider<IsBettingDisabledUseCase> isBettingDisabledUseCaseProvider,
      ValueProvider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      ValueProvider<FeedFeature> feedFeatureProvider,
      ValueProvider<FavoritesFeature> favoritesFeatureProvider,
      ValueProvider<TestRepository> testRepositoryProvider,
      ValueProvider<SnackbarManager> snackbarManagerProvider) {
    return new DaggerViewModelFactory(popularSportFeatureProvider, bettingRepositoryProvider, profileFeatureProvider, coroutineDispatchersProvider, themeProviderProvider, expressFeatureProvider, resourceManagerProvider, gameUtilsProviderProvider, lottieConfiguratorProvider, internetProvider, isBettingDisabledUseCaseProvider, remoteConfigUseCaseProvider, feedFeatureProvider, favoritesFeatureProvider, testRepositoryProvider, snackbarManagerProvider);
  }

  /**
   * Direct construction path that takes already-resolved values and bypasses the providers. get()
   * also goes through it, so provider-based and direct creation build the view model the same way.
   */
  public static DaggerViewModel newInstance(PopularSportFeature popularSportFeature,
      BettingRepository bettingRepository, ProfileFeature profileFeature,
      CoroutineDispatchers coroutineDispatchers, ThemeProvider themeProvider,
      ExpressFeature expressFeature, ResourceManager resourceManager,
      GameUtilsProvider gameUtilsProvider, LottieConfigurator lottieConfigurator,
      ConnectionObserver internet, IsBettingDisabledUseCase isBettingDisabledUseCase,
      RemoteConfigUseCase remoteConfigUseCase, FeedFeature feedFeature,
      FavoritesFeature favoritesFeature, TestRepository testRepository,
      SnackbarManager snackbarManager) {
    return new DaggerViewModel(popularSportFeature, bettingRepository, profileFeature, coroutineDispatchers, themeProvider, expressFeature, resourceManager, gameUtilsProvider, lottieConfigurator, internet, isBettingDisabledUseCase, remoteConfigUseCase, feedFeature, favoritesFeature, testRepository, snackbarManager);
  }
}
