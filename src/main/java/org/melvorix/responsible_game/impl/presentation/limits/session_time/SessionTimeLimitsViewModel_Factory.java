/*
 * Builds SessionTimeLimitsViewModel objects from five stored providers plus an AppRouter that the
 * caller supplies on each call. The providers cover the limit-type use case, the get-limit-by-type
 * use case, the limits use case, the resource manager and the Lottie configurator. Unlike the
 * other limit factories, it takes no SavedStateHandle and holds no router provider, so whoever
 * calls createViewModel decides which router the view model receives. The static create wraps the
 * constructor, the static newInstance wraps the view-model constructor, and createViewModel joins
 * the two by reading every provider.
 */
package org.melvorix.responsible_game.impl.presentation.limits.session_time;

import resources.ResourceManager;

import org.melvorix.responsible_game.impl.domain.usecase.limits.GetLimitByTypeUseCase;
import org.melvorix.responsible_game.impl.domain.usecase.limits.LimitTypeUseCase;
import org.melvorix.responsible_game.impl.domain.usecase.limits.LimitsUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import provider.Provider;

public final class SessionTimeLimitsViewModel_Factory {
  /**
   * Each provider field is public final and set once in the constructor, so it cannot be swapped
   * after the factory exists.
   */
  public final Provider<LimitTypeUseCase> limitTypeUseCaseProvider;

  public final Provider<GetLimitByTypeUseCase> getLimitByTypeUseCaseProvider;

  public final Provider<LimitsUseCase> limitsUseCaseProvider;

  public final Provider<ResourceManager> resourceManagerProvider;

  public final Provider<LottieConfigurator> lottieConfiguratorProvider;

  public SessionTimeLimitsViewModel_Factory(Provider<LimitTypeUseCase> limitTypeUseCaseProvider,
      Provider<GetLimitByTypeUseCase> getLimitByTypeUseCaseProvider,
      Provider<LimitsUseCase> limitsUseCaseProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<LottieConfigurator> lottieConfiguratorProvider) {
    this.limitTypeUseCaseProvider = limitTypeUseCaseProvider;
    this.getLimitByTypeUseCaseProvider = getLimitByTypeUseCaseProvider;
    this.limitsUseCaseProvider = limitsUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.lottieConfiguratorProvider = lottieConfiguratorProvider;
  }

  public static SessionTimeLimitsViewModel_Factory create(
      Provider<LimitTypeUseCase> limitTypeUseCaseProvider,
      Provider<GetLimitByTypeUseCase> getLimitByTypeUseCaseProvider,
      Provider<LimitsUseCase> limitsUseCaseProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<LottieConfigurator> lottieConfiguratorProvider) {
    return new SessionTimeLimitsViewModel_Factory(limitTypeUseCaseProvider, getLimitByTypeUseCaseProvider, limitsUseCaseProvider, resourceManagerProvider, lottieConfiguratorProvider);
  }

  public static SessionTimeLimitsViewModel newInstance(AppRouter router,
      LimitTypeUseCase limitTypeUseCase, GetLimitByTypeUseCase getLimitByTypeUseCase,
      LimitsUseCase limitsUseCase, ResourceManager resourceManager,
      LottieConfigurator lottieConfigurator) {
    // The router comes first even though it is not one of the factory's providers. Keep this order
    // aligned with the view-model constructor.
    return new SessionTimeLimitsViewModel(router, limitTypeUseCase, getLimitByTypeUseCase, limitsUseCase, resourceManager, lottieConfigurator);
  }

  public SessionTimeLimitsViewModel createViewModel(AppRouter router) {
    // All five providers are read on every call, so each view model gets whatever each provider
    // returns at that time.
    return newInstance(router, limitTypeUseCaseProvider.get(), getLimitByTypeUseCaseProvider.get(), limitsUseCaseProvider.get(), resourceManagerProvider.get(), lottieConfiguratorProvider.get());
  }
}
