/*
 * Builds ComponentViewModel instances for Dagger's Factory interface from thirteen ValueProvider
 * dependencies. The constructor or the static create stores the providers. get() then pulls one
 * value from each provider and passes them to newInstance, which calls the ComponentViewModel
 * constructor. The parameter order is the same in the fields, constructor, create, get and
 * newInstance, and it must stay in step with the ComponentViewModel constructor. No field changes
 * after construction, so one factory can serve many requests, and every get() call builds a new
 * view model.
 */
package app.feed.popularclassic;

import feed.api.FeedFeature;
import feed.api.PopularSportFeature;
import dagger.internal.Factory;
import providers.ValueProvider;
import expressfactory.ExpressFactory;
import resourcemanager.ResourceManager;
import dispatchers.CoroutineDispatchers;
import theme.ThemeProvider;
import profilefeature.ProfileFeature;
import gameutils.GameUtilsProvider;
import testing.TestRepository;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;

/**
 * Each field holds a provider that is queried only inside get(), so building the factory resolves
 * nothing.
 */
public final class ComponentViewModelFactory implements Factory<ComponentViewModel> {
  public final ValueProvider<PopularSportFeature> popularSportFeatureProvider;

  public final ValueProvider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final ValueProvider<ThemeProvider> themeProviderProvider;

  public final ValueProvider<ProfileFeature> profileFeatureProvider;

  public final ValueProvider<ExpressFactory> expressFactoryProvider;

  public final ValueProvider<ResourceManager> resourceManagerProvider;

  public final ValueProvider<GameUtilsProvider> gameUtilsProviderProvider;

  public final ValueProvider<LottieConfigurator> lottieConfiguratorProvider;

  /**
   * Supplies the ConnectionObserver; the field is named internetProvider and its value is passed
   * as the internet argument of newInstance.
   */
  public final ValueProvider<ConnectionObserver> internetProvider;

  public final ValueProvider<IsBettingDisabledUseCase> isBettingDisabledUseCaseProvider;

  public final ValueProvider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  public final ValueProvider<FeedFeature> feedFeatureProvider;

  public final ValueProvider<TestRepository> testRepositoryProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider only
   * surfaces as a NullPointerException when get() dereferences it.
   */
  public ComponentViewModelFactory(ValueProvider<PopularSportFeature> popularSportFeatureProvider,
      ValueProvider<CoroutineDispatchers> coroutineDispatchersProvider,
      ValueProvider<ThemeProvider> themeProviderProvider,
      ValueProvider<ProfileFeature> profileFeatureProvider,
      ValueProvider<ExpressFactory> expressFactoryProvider,
      ValueProvider<ResourceManager> resourceManagerProvider,
      ValueProvider<GameUtilsProvider> gameUtilsProviderProvider,
      ValueProvider<LottieConfigurator> lottieConfiguratorProvider,
      ValueProvider<ConnectionObserver> internetProvider,
      ValueProvider<IsBettingDisabledUseCase> isBettingDisabledUseCaseProvider,
      ValueProvider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      ValueProvider<FeedFeature> feedFeatureProvider,
      ValueProvider<TestRepository> testRepositoryProvider) {
    this.popularSportFeatureProvider = popularSportFeatureProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.themeProviderProvider = themeProviderProvider;
    this.profileFeatureProvider = profileFeatureProvider;
    this.expressFactoryProvider = expressFactoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.gameUtilsProviderProvider = gameUtilsProviderProvider;
    this.lottieConfiguratorProvider = lottieConfiguratorProvider;
    this.internetProvider = internetProvider;
    this.isBettingDisabledUseCaseProvider = isBettingDisabledUseCaseProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.feedFeatureProvider = feedFeatureProvider;
    this.testRepositoryProvider = testRepositoryProvider;
  }

  @Override
  public ComponentViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in parameter order.
    // If one throws, the later ones are never called and no view model is built. Each successful
    // call produces a separate ComponentViewModel through newInstance.
    return newInstance(popularSportFeatureProvider.get(), coroutineDispatchersProvider.get(), themeProviderProvider.get(), profileFeatureProvider.get(), expressFactoryProvider.get(), resourceManagerProvider.get(), gameUtilsProviderProvider.get(), lottieConfiguratorProvider.get(), internetProvider.get(), isBettingDisabledUseCaseProvider.get(), remoteConfigUseCaseProvider.get(), feedFeatureProvider.get(), testRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order, for callers that build
   * factories through a static method.
   */
  public static ComponentViewModelFactory create(ValueProvider<PopularSportFeature> popularSportFeatureProvider,
      ValueProvider<CoroutineDispatchers> coroutineDispatchersProvider,
      ValueProvider<ThemeProvider> themeProviderProvider,
      ValueProvider<ProfileFeature> profileFeatureProvider,
      ValueProvider<ExpressFactory> expressFactoryProvider,
      ValueProvider<ResourceManager> resourceManagerProvider,
      ValueProvider<GameUtilsProvider> gameUtilsProviderProvider,
      ValueProvider<LottieConfigurator> lottieConfiguratorProvider,
      ValueProvider<ConnectionObserver> internetProvider,
      ValueProvider<IsBettingDisabledUseCase> isBettingDisabledUseCaseProvider,
      ValueProvider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      ValueProvider<FeedFeature> feedFeatureProvider,
      ValueProvider<TestRepository> testRepositoryProvider) {
    // Returns a new factory on every call. Two factories made from the same providers share those
    // provider objects.
    return new ComponentViewModelFactory(popularSportFeatureProvider, coroutineDispatchersProvider, themeProviderProvider, profileFeatureProvider, expressFactoryProvider, resourceManagerProvider, gameUtilsProviderProvider, lottieConfiguratorProvider, internetProvider, isBettingDisabledUseCaseProvider, remoteConfigUseCaseProvider, feedFeatureProvider, testRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold the thirteen resolved values can
   * construct the view model directly. get() also routes through here, so both paths build it the
   * same way.
   */
  public static ComponentViewModel newInstance(PopularSportFeature popularSportFeature,
      CoroutineDispatchers coroutineDispatchers, ThemeProvider themeProvider,
      ProfileFeature profileFeature, ExpressFactory expressFactory,
      ResourceManager resourceManager, GameUtilsProvider gameUtilsProvider,
      LottieConfigurator lottieConfigurator, ConnectionObserver internet,
      IsBettingDisabledUseCase isBettingDisabledUseCase, RemoteConfigUseCase remoteConfigUseCase,
      FeedFeature feedFeature, TestRepository testRepository) {
    return new ComponentViewModel(popularSportFeature, coroutineDispatchers, themeProvider, profileFeature, expressFactory, resourceManager, gameUtilsProvider, lottieConfigurator, internet, isBettingDisabledUseCase, remoteConfigUseCase, feedFeature, testRepository);
  }
}
