/*
 * Constructs ProfileComponentViewModel instances through Dagger's Factory interface from twelve
 * ValueProvider dependencies. These include ProfileDependency and ProfileInteractor, which neither
 * of the other two view model factories here takes, and they leave out PopularSportFeature and
 * FeedFeature. The constructor or the static create stores the providers, and get() resolves them
 * in parameter order and passes the values to newInstance, which invokes the
 * ProfileComponentViewModel constructor. No field changes after construction, and every get()
 * builds a new view model.
 */
package app.feed.popularclassic;

import com.melvorix.onexuser.domain.profile.ProfileInteractor;
import dagger.internal.Factory;
import providers.ValueProvider;
import gameutils.GameUtilsProvider;
import resourcemanager.ResourceManager;
import testing.TestRepository;
import profilefeature.ProfileFeature;
import profiledependency.ProfileDependency;
import dispatchers.CoroutineDispatchers;
import favorites.FavoritesFeature;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;

/**
 * Each field is assigned once in the constructor, and the providers are queried only inside get().
 */
public final class ProfileComponentViewModelFactory implements Factory<ProfileComponentViewModel> {
  public final ValueProvider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final ValueProvider<ProfileFeature> profileFeatureProvider;

  /**
   * ProfileDependency provider; it is third in every parameter list and is resolved right after
   * ProfileFeature.
   */
  public final ValueProvider<ProfileDependency> profileDependencyProvider;

  public final ValueProvider<ResourceManager> resourceManagerProvider;

  public final ValueProvider<GameUtilsProvider> gameUtilsProviderProvider;

  public final ValueProvider<LottieConfigurator> lottieConfiguratorProvider;

  /**
   * ConnectionObserver provider; it is named internetProvider and its value is passed as the
   * internet argument.
   */
  public final ValueProvider<ConnectionObserver> internetProvider;

  public final ValueProvider<IsBettingDisabledUseCase> isBettingDisabledUseCaseProvider;

  public final ValueProvider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  public final ValueProvider<FavoritesFeature> favoritesFeatureProvider;

  /**
   * ProfileInteractor provider, resolved second to last, just before TestRepository.
   */
  public final ValueProvider<ProfileInteractor> profileInteractorProvider;

  public final ValueProvider<TestRepository> testRepositoryProvider;

  /**
   * Stores the twelve providers as given, with no null check. A missing provider only shows up as
   * a NullPointerException in get().
   */
  public ProfileComponentViewModelFactory(ValueProvider<CoroutineDispatchers> coroutineDispatchersProvider,
      ValueProvider<ProfileFeature> profileFeatureProvider,
      ValueProvider<ProfileDependency> profileDependencyProvider,
      ValueProvider<ResourceManager> resourceManagerProvider,
      ValueProvider<GameUtilsProvider> gameUtilsProviderProvider,
      ValueProvider<LottieConfigurator> lottieConfiguratorProvider,
      ValueProvider<ConnectionObserver> internetProvider,
      ValueProvider<IsBettingDisabledUseCase> isBettingDisabledUseCaseProvider,
      ValueProvider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      ValueProvider<FavoritesFeature> favoritesFeatureProvider,
      ValueProvider<ProfileInteractor> profileInteractorProvider,
      ValueProvider<TestRepository> testRepositoryProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.profileFeatureProvider = profileFeatureProvider;
    this.profileDependencyProvider = profileDependencyProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.gameUtilsProviderProvider = gameUtilsProviderProvider;
    this.lottieConfiguratorProvider = lottieConfiguratorProvider;
    this.internetProvider = internetProvider;
    this.isBettingDisabledUseCaseProvider = isBettingDisabledUseCaseProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.favoritesFeatureProvider = favoritesFeatureProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.testRepositoryProvider = testRepositoryProvider;
  }

  @Override
  public ProfileComponentViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in the listed order. If
    // any one throws, the providers after it are not called and no ProfileComponentViewModel is
    // built.
    return newInstance(coroutineDispatchersProvider.get(), profileFeatureProvider.get(), profileDependencyProvider.get(), resourceManagerProvider.get(), gameUtilsProviderProvider.get(), lottieConfiguratorProvider.get(), internetProvider.get(), isBettingDisabledUseCaseProvider.get(), remoteConfigUseCaseProvider.get(), favoritesFeatureProvider.get(), profileInteractorProvider.get(), testRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; each call returns a
   * separate factory.
   */
  public static ProfileComponentViewModelFactory create(ValueProvider<CoroutineDispatchers> coroutineDispatchersProvider,
      ValueProvider<ProfileFeature> profileFeatureProvider,
      ValueProvider<ProfileDependency> profileDependencyProvider,
      ValueProvider<ResourceManager> resourceManagerProvider,
      ValueProvider<GameUtilsProvider> gameUtilsProviderProvider,
      ValueProvider<LottieConfigurator> lottieConfiguratorProvider,
      ValueProvider<ConnectionObserver> internetProvider,
      ValueProvider<IsBettingDisabledUseCase> isBettingDisabledUseCaseProvider,
      ValueProvider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      ValueProvider<FavoritesFeature> favoritesFeatureProvider,
      ValueProvider<ProfileInteractor> profileInteractorProvider,
      ValueProvider<TestRepository> testRepositoryProvider) {
    return new ProfileComponentViewModelFactory(coroutineDispatchersProvider, profileFeatureProvider, profileDependencyProvider, resourceManagerProvider, gameUtilsProviderProvider, lottieConfiguratorProvider, internetProvider, isBettingDisabledUseCaseProvider, remoteConfigUseCaseProvider, favoritesFeatureProvider, profileInteractorProvider, testRepositoryProvider);
  }

  /**
   * Builds the view model from already-resolved values, with no provider involved. get() delegates
   * here, so both routes construct it through one call.
   */
  public static ProfileComponentViewModel newInstance(CoroutineDispatchers coroutineDispatchers,
      ProfileFeature profileFeature, ProfileDependency profileDependency,
      ResourceManager resourceManager, GameUtilsProvider gameUtilsProvider,
      LottieConfigurator lottieConfigurator, ConnectionObserver internet,
      IsBettingDisabledUseCase isBettingDisabledUseCase, RemoteConfigUseCase remoteConfigUseCase,
      FavoritesFeature favoritesFeature, ProfileInteractor profileInteractor,
      TestRepository testRepository) {
    return new ProfileComponentViewModel(coroutineDispatchers, profileFeature, profileDependency, resourceManager, gameUtilsProvider, lottieConfigurator, internet, isBettingDisabledUseCase, remoteConfigUseCase, favoritesFeature, profileInteractor, testRepository);
  }
}
