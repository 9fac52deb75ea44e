/*
 * Builds TeamDetailsInformationViewModel objects from seven providers that are handed in once, at
 * construction. Each get() call asks every provider for a value, in the same order as the
 * constructor arguments, and passes the results to newInstance, which calls the view model's
 * constructor. create is only a static wrapper around the constructor. newInstance can also be
 * called directly by code that already holds the seven values. The factory keeps no state besides
 * the providers, so whether two view models share a dependency depends only on what each provider
 * returns.
 */
package org.melvorix.cyber.section.impl.teamdetails.information.presentation;

import coroutines.CoroutineDispatchers;
import cybercommon.CyberResourceManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import resources.ResourceManager;

import org.melvorix.analytics.domain.AnalyticsTracker;
import org.melvorix.cyber.section.api.teamdetails.presentation.TeamDetailsParams;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

public final class TeamDetailsInformationViewModelFactory implements Factory<TeamDetailsInformationViewModel> {
  /**
   * Providers are stored instead of their values, so nothing is read when this factory is built;
   * values are drawn each time a view model is made.
   */
  private final Provider<TeamDetailsParams> paramsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CyberResourceManager> cyberResourceManagerProvider;

  private final Provider<LottieConfigurator> lottieConfiguratorProvider;

  private final Provider<ConnectionObserver> connectionObserverProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public TeamDetailsInformationViewModelFactory(Provider<TeamDetailsParams> paramsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CyberResourceManager> cyberResourceManagerProvider,
      Provider<LottieConfigurator> lottieConfiguratorProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.paramsProvider = paramsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.cyberResourceManagerProvider = cyberResourceManagerProvider;
    this.lottieConfiguratorProvider = lottieConfiguratorProvider;
    this.connectionObserverProvider = connectionObserverProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call makes a new view model. Providers are asked left to right, so if one throws, the
   * later ones are never asked and nothing is built.
   */
  @Override
  public TeamDetailsInformationViewModel get() {
    return newInstance(paramsProvider.get(), analyticsTrackerProvider.get(), cyberResourceManagerProvider.get(), lottieConfiguratorProvider.get(), connectionObserverProvider.get(), resourceManagerProvider.get(), dispatchersProvider.get());
  }

  public static TeamDetailsInformationViewModelFactory create(
      Provider<TeamDetailsParams> paramsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CyberResourceManager> cyberResourceManagerProvider,
      Provider<LottieConfigurator> lottieConfiguratorProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TeamDetailsInformationViewModelFactory(paramsProvider, analyticsTrackerProvider, cyberResourceManagerProvider, lottieConfiguratorProvider, connectionObserverProvider, resourceManagerProvider, dispatchersProvider);
  }

  /**
   * The argument order here must match the view model constructor. Every parameter has a distinct
   * type, so a mismatch fails to compile instead of quietly swapping two values.
   */
  public static TeamDetailsInformationViewModel newInstance(TeamDetailsParams params,
      AnalyticsTracker analyticsTracker, CyberResourceManager cyberResourceManager,
      LottieConfigurator lottieConfigurator, ConnectionObserver connectionObserver,
      ResourceManager resourceManager, CoroutineDispatchers dispatchers) {
    return new TeamDetailsInformationViewModel(params, analyticsTracker, cyberResourceManager, lottieConfigurator, connectionObserver, resourceManager, dispatchers);
  }
}
