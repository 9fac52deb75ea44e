/*
 * Builds TeamDetailsTeamViewModel objects from seven providers that are given once, at
 * construction. get() asks each provider in constructor order and passes the values to
 * newInstance, which calls the view model constructor. create wraps the factory constructor for
 * static use. Compared with the information screen's factory, this one takes an ErrorHandler in
 * place of a CyberResourceManager, and it passes the dispatchers third instead of last.
 */
package org.melvorix.cyber.section.impl.teamdetails.team_details.presentation;

import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import javax.inject.Provider;
import resources.ResourceManager;

import org.melvorix.analytics.domain.AnalyticsTracker;
import org.melvorix.cyber.section.api.teamdetails.presentation.TeamDetailsParams;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

public final class TeamDetailsTeamViewModelFactory implements Factory<TeamDetailsTeamViewModel> {
  /**
   * Only providers are held, so dependencies are fetched each time a view model is built, not when
   * the factory is made.
   */
  private final Provider<TeamDetailsParams> paramsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<LottieConfigurator> lottieConfiguratorProvider;

  private final Provider<ConnectionObserver> connectionObserverProvider;

  public TeamDetailsTeamViewModelFactory(Provider<TeamDetailsParams> paramsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<LottieConfigurator> lottieConfiguratorProvider,
      Provider<ConnectionObserver> connectionObserverProvider) {
    this.paramsProvider = paramsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.lottieConfiguratorProvider = lottieConfiguratorProvider;
    this.connectionObserverProvider = connectionObserverProvider;
  }

  /**
   * Each call makes a new view model. If any provider throws, the providers after it are not asked
   * and no view model is made.
   */
  @Override
  public TeamDetailsTeamViewModel get() {
    return newInstance(paramsProvider.get(), analyticsTrackerProvider.get(), dispatchersProvider.get(), errorHandlerProvider.get(), resourceManagerProvider.get(), lottieConfiguratorProvider.get(), connectionObserverProvider.get());
  }

  public static TeamDetailsTeamViewModelFactory create(
      Provider<TeamDetailsParams> paramsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<LottieConfigurator> lottieConfiguratorProvider,
      Provider<ConnectionObserver> connectionObserverProvider) {
    return new TeamDetailsTeamViewModelFactory(paramsProvider, analyticsTrackerProvider, dispatchersProvider, errorHandlerProvider, resourceManagerProvider, lottieConfiguratorProvider, connectionObserverProvider);
  }

  /**
   * The parameter order differs from the information factory's, so code that builds these view
   * models by hand has to follow this signature, not that one.
   */
  public static TeamDetailsTeamViewModel newInstance(TeamDetailsParams params,
      AnalyticsTracker analyticsTracker, CoroutineDispatchers dispatchers, ErrorHandler errorHandler,
      ResourceManager resourceManager, LottieConfigurator lottieConfigurator,
      ConnectionObserver connectionObserver) {
    return new TeamDetailsTeamViewModel(params, analyticsTracker, dispatchers, errorHandler, resourceManager, lottieConfigurator, connectionObserver);
  }
}
